// Stand-in for PictureSelector's LocalMedia: one picked image or video.
package com.luck.picture.lib.entity;

public class LocalMedia {
    public String path;
    public boolean maxSelectEnabledMask;

    public boolean isMaxSelectEnabledMask() {
        return maxSelectEnabledMask;
    }
}
