// Stand-in for PictureSelector's selector fragment: its config, folder, page, grid adapter, loader and selection.
package picker;

import android.app.Activity;
import android.content.Context;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.ArrayList;
import java.util.List;

public class SelectedMediaFragment extends Fragment {
    public static class Config {
        private final List<LocalMedia> selectedMedia = new ArrayList<>();
        private LocalMediaFolder currentFolder = new LocalMediaFolder(-1L, "");
        public boolean androidQ = true;
        public boolean paging = true;
        public int pageSize = 60;
        public int maxSelectNum = 9;
        public boolean selectScaleAnim = true;

        public List<LocalMedia> getSelectedMedia() { return selectedMedia; }
        public boolean isAndroidQ() { return androidQ; }
        public LocalMediaFolder getCurrentFolder() { return currentFolder; }
        public void setCurrentFolder(LocalMediaFolder folder) { currentFolder = folder; }
        public boolean isPaging() { return paging; }
        public int getPageSize() { return pageSize; }
        public boolean isSelectScaleAnim() { return selectScaleAnim; }
    }

    public static class MediaAdapter {
        private boolean cameraFolder;
        private List<LocalMedia> data = new ArrayList<>();

        public boolean isCameraFolder() { return cameraFolder; }
        public void setCameraFolder(boolean b) { cameraFolder = b; }
        public List<LocalMedia> getData() { return data; }
    }

    public static class MediaRecyclerView extends RecyclerView {
        private boolean enabledLoadMore;

        public MediaRecyclerView(Context context) { super(context); }
        public boolean isEnabledLoadMore() { return enabledLoadMore; }
        public void setEnabledLoadMore(boolean b) { enabledLoadMore = b; }
    }

    public static class TitleBar extends TextView {
        public TitleBar(Context context) { super(context); }
        public void setTitle(String title) { setText(title); }
    }

    /** Loads one page of a bucket; the stand-in has no media store and answers an empty page. */
    public static class MediaLoader {
        public void loadPage(long bucketId, int page, int pageSize, PageLoadCallback callback) {
            callback.onComplete(new ArrayList<>(), false);
        }
    }

    public final Config config = new Config();
    public final MediaAdapter mediaAdapter = new MediaAdapter();
    public final MediaLoader mediaLoader = new MediaLoader();
    public MediaRecyclerView recyclerView;
    public TitleBar titleBar;
    public PopupWindow folderPopup;
    private boolean cameraFolder;
    private int page = 1;

    public void attachViews(Context context) {
        recyclerView = new MediaRecyclerView(context);
        titleBar = new TitleBar(context);
        folderPopup = new PopupWindow(context);
    }

    public boolean isCameraFolder() { return cameraFolder; }
    public void setCameraFolder(boolean b) { cameraFolder = b; }
    public int getPage() { return page; }
    public void setPage(int p) { page = p; }

    public void setAdapterData(List<LocalMedia> data) {
        mediaAdapter.data = data;
    }

    /** Returns the selection and closes the picker. */
    public List<LocalMedia> confirmSelection() {
        Activity a = getActivity();
        if (a != null) a.finish();
        return config.selectedMedia;
    }

    /** 0 added, 1 removed, -1 refused (the limit is reached). */
    public int confirmSelect(LocalMedia media, boolean isSelected) {
        if (isSelected) {
            config.selectedMedia.remove(media);
            return 1;
        }
        if (config.selectedMedia.size() >= config.maxSelectNum) return -1;
        config.selectedMedia.add(media);
        return 0;
    }
}
