// Stand-in for de.hdodenhof.circleimageview.CircleImageView (round image view; drawn square here): a plain AppCompatImageView.
package de.hdodenhof.circleimageview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class CircleImageView extends AppCompatImageView {
    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
