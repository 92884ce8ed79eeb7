// Stand-in for PictureSelector's page-load listener: kind 0 shows the loaded page from the top.
package picker;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PageLoadCallback {
    private final SelectorCallbacks callbacks;
    private final int kind;

    public PageLoadCallback(SelectorCallbacks callbacks, int kind) {
        this.callbacks = callbacks;
        this.kind = kind;
    }

    public void onComplete(List<LocalMedia> data, boolean hasMore) {
        if (kind == 0) {
            SelectedMediaFragment f = callbacks.fragment;
            f.setAdapterData(data);
            f.recyclerView.setEnabledLoadMore(hasMore);
            f.recyclerView.smoothScrollToPosition(0);
        }
    }
}
