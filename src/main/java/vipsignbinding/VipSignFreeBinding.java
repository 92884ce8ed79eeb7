package vipsignbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selretor.meet.R;

public final class VipSignFreeBinding implements U1.a_2 {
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
        ImageView closeView = (ImageView) la.a_2.l(R.id.close_view, rootView);
        TextView signView = (TextView) la.a_2.l(R.id.sign_view, rootView);
        if (closeView == null || signView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(closeView == null ? R.id.close_view : R.id.sign_view));
        }
        return new VipSignFreeBinding(closeView, signView);
    }
}
