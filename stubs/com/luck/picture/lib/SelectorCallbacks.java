// Stand-in for PictureSelectorFragment's album and grid item listeners (OnAlbumItemClickListener, PictureImageGridAdapter.OnItemClickListener): they lead back to the fragment.
package com.luck.picture.lib;

public class SelectorCallbacks {
    public final PictureSelectorFragment fragment;

    public SelectorCallbacks(PictureSelectorFragment fragment) {
        this.fragment = fragment;
    }
}
