// Stand-in for com.makeramen.roundedimageview.RoundedImageView (rounded image view; drawn square here): a plain AppCompatImageView.
package com.makeramen.roundedimageview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class RoundedImageView extends AppCompatImageView {
    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
