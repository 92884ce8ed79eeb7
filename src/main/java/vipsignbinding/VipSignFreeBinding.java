/*
 * Binds a layout holding a close image and a sign text. bind looks up both among the root's
 * children by id. If either is absent, it throws a NullPointerException naming that id's resource
 * name. The close view is checked first, so when both are absent the message names close_view. The
 * constructor is private, so a binding comes only from bind, and both fields are then non-null.
 */
package vipsignbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selretor.meet.R;

public final class VipSignFreeBinding implements ViewBinding {
    @NonNull
    public final ImageView closeView;

    @NonNull
    public final TextView signView;

    private VipSignFreeBinding(@NonNull ImageView closeView, @NonNull TextView signView) {
        this.closeView = closeView;
        this.signView = signView;
    }

    @NonNull
    public static VipSignFreeBinding bind(@NonNull View rootView) {
        ImageView closeView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.close_view);
        TextView signView = (TextView) ViewBindings.findChildViewById(rootView, R.id.sign_view);
        if (closeView == null || signView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(closeView == null ? R.id.close_view : R.id.sign_view));
        }
        return new VipSignFreeBinding(closeView, signView);
    }
}
