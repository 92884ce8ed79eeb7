// Stand-in for PictureSelectorFragment's page-load listener (an OnQueryDataResultListener): kind 0 shows the loaded page from the top.
package com.luck.picture.lib;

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
            PictureSelectorFragment f = callbacks.fragment;
            f.setAdapterData(data);
            f.mRecycler.setEnabledLoadMore(hasMore);
            f.mRecycler.smoothScrollToPosition(0);
        }
    }
}
