// Stand-in for PictureSelector's PictureAlbumAdapter: holds the album item click listener.
package com.luck.picture.lib.adapter;

public class PictureAlbumAdapter {
    public Object onAlbumItemClickListener;
}
