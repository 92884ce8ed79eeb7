// Stand-in for PictureSelector's PictureImageGridAdapter: its camera cell flag and its media list.
package com.luck.picture.lib.adapter;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureImageGridAdapter {
    private boolean isDisplayCamera;
    private List<LocalMedia> data = new ArrayList<>();

    public boolean isDisplayCamera() { return isDisplayCamera; }
    public void setDisplayCamera(boolean b) { isDisplayCamera = b; }
    public List<LocalMedia> getData() { return data; }
    public void setData(List<LocalMedia> data) { this.data = data; }
}
