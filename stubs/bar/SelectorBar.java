// Stand-in for PictureSelector's bottom bar (its confirm button).
package bar;

import android.content.Context;
import android.widget.FrameLayout;

public class SelectorBar extends FrameLayout {
    public SelectorBar(Context context) {
        super(context);
    }
}
