// Stand-in for PictureSelector's TitleBar: shows the folder name as its title.
package com.luck.picture.lib.widget;

import android.content.Context;
import android.widget.TextView;

public class TitleBar extends TextView {
    public TitleBar(Context context) { super(context); }
    public void setTitle(String title) { setText(title); }
}
