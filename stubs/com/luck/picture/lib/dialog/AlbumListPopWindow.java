// Stand-in for PictureSelector's AlbumListPopWindow: the folder list popup.
package com.luck.picture.lib.dialog;

import android.content.Context;
import android.widget.PopupWindow;

public class AlbumListPopWindow extends PopupWindow {
    public AlbumListPopWindow(Context context) { super(context); }
}
