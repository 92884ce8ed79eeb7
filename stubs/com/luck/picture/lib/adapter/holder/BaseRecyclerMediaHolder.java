// Stand-in for PictureSelector's BaseRecyclerMediaHolder: picture, check mark and selection state.
package com.luck.picture.lib.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import com.luck.picture.lib.PictureSelectorFragment;
import com.luck.picture.lib.SelectorCallbacks;
import com.luck.picture.lib.entity.LocalMedia;

public class BaseRecyclerMediaHolder {
    public final SelectorCallbacks listener;
    public final View tvCheck;
    public final ImageView ivPicture;
    public final PictureSelectorFragment.Config config;

    public BaseRecyclerMediaHolder(SelectorCallbacks listener, View tvCheck, ImageView ivPicture) {
        this.listener = listener;
        this.tvCheck = tvCheck;
        this.ivPicture = ivPicture;
        this.config = listener.fragment.config;
    }

    public void selectedMedia(boolean isChecked) {
        // Only the check mark changes; the library's holder also tints ivPicture to show the
        // selection.
        tvCheck.setSelected(isChecked);
    }

    public boolean isSelected(LocalMedia media) {
        return config.getSelectedMedia().contains(media);
    }
}
