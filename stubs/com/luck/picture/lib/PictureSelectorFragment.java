// Stand-in for PictureSelector's PictureSelectorFragment: its config, folder, page, grid adapter, loader and selection.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.adapter.PictureImageGridAdapter;
import com.luck.picture.lib.dialog.AlbumListPopWindow;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.loader.IBridgeMediaLoader;
import com.luck.picture.lib.widget.RecyclerPreloadView;
import com.luck.picture.lib.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectorFragment extends Fragment {
    public static class Config {
        private final List<LocalMedia> selectedMedia = new ArrayList<>();
        private LocalMediaFolder currentFolder = new LocalMediaFolder(-1L, "");
        public boolean isDisplayCamera = true;
        public boolean isPageStrategy = true;
        public int pageSize = 60;
        public int maxSelectNum = 9;
        public boolean isSelectZoomAnim = true;

        public List<LocalMedia> getSelectedMedia() { return selectedMedia; }
        public LocalMediaFolder getCurrentFolder() { return currentFolder; }
        public void setCurrentFolder(LocalMediaFolder folder) { currentFolder = folder; }
    }

    public final Config config = new Config();
    public final PictureImageGridAdapter mAdapter = new PictureImageGridAdapter();
    public final IBridgeMediaLoader mLoader = new IBridgeMediaLoader();
    public RecyclerPreloadView mRecycler;
    public TitleBar titleBar;
    public AlbumListPopWindow albumListPopWindow;
    private boolean isDisplayCamera;
    private int page = 1;

    public void attachViews(Context context) {
        mRecycler = new RecyclerPreloadView(context);
        titleBar = new TitleBar(context);
        albumListPopWindow = new AlbumListPopWindow(context);
    }

    public boolean isDisplayCamera() { return isDisplayCamera; }
    public void setDisplayCamera(boolean b) { isDisplayCamera = b; }
    public int getPage() { return page; }
    public void setPage(int p) { page = p; }

    public void setAdapterData(List<LocalMedia> data) {
        mAdapter.setData(data);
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
        // Only the count against maxSelectNum is checked; the library's confirmSelect also applies
        // its other limits, such as those for video. With 9 already picked and maxSelectNum 9, an
        // unpicked item gives -1.
        if (config.selectedMedia.size() >= config.maxSelectNum) return -1;
        config.selectedMedia.add(media);
        return 0;
    }
}
