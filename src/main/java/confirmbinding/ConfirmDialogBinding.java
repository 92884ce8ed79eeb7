/*
 * Binds a confirm dialog's title and two buttons under a root view; bind checks each required id
 * in order, so a returned binding always has all three fields.
 */
package confirmbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.common.widget.ShapeTextView;
import com.selretor.meet.R;

public final class ConfirmDialogBinding implements ViewBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ShapeTextView leftButton;

    @NonNull
    public final ShapeTextView rightButton;

    private ConfirmDialogBinding(@NonNull TextView titleText, @NonNull ShapeTextView leftButton,
            @NonNull ShapeTextView rightButton) {
        this.titleText = titleText;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    @NonNull
    public static ConfirmDialogBinding bind(@NonNull View rootView) {
        // The array order fixes the casts below: index 0 is the title, 1 the left button, 2 the
        // right.
        int[] ids = {R.id.title_text, R.id.left_button, R.id.right_button};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // For example, a layout without right_button throws naming that id instead of
                // returning a partial binding.
                throw new NullPointerException("Missing required view with ID: "
                        + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new ConfirmDialogBinding((TextView) views[0], (ShapeTextView) views[1], (ShapeTextView) views[2]);
    }
}
