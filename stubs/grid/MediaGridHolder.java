// Stand-in for PictureSelector's grid cell: image, select mark and selection state.
package grid;

import android.view.View;
import android.widget.ImageView;

import com.luck.picture.lib.entity.LocalMedia;

import picker.SelectedMediaFragment;
import picker.SelectorCallbacks;

public class MediaGridHolder {
    public final SelectorCallbacks listener;
    public final View selectView;
    public final ImageView imageView;
    public final SelectedMediaFragment.Config config;

    public MediaGridHolder(SelectorCallbacks listener, View selectView, ImageView imageView) {
        this.listener = listener;
        this.selectView = selectView;
        this.imageView = imageView;
        this.config = listener.fragment.config;
    }

    public void setSelectState(boolean selected) {
        selectView.setSelected(selected);
    }

    public boolean isMediaSelected(LocalMedia media) {
        return config.getSelectedMedia().contains(media);
    }
}
