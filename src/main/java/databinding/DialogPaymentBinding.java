/*
 * Wraps an inflated payment layout holding a buy button, a close icon, layoutUpi and layoutGoogle
 * rows and a price text. bind is the only way in; every child is required through PayViews.req, so
 * a layout missing any of them fails at bind time with that id's name, and the root must be a
 * LinearLayout.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lib.common.widget.CommonMainColorButton;
import com.selretor.meet.R;
import androidx.viewbinding.ViewBinding;

public final class DialogPaymentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CommonMainColorButton btnBuy;
    public final ImageView ivClose;
    public final LinearLayout layoutUpi;
    public final LinearLayout layoutGoogle;
    public final TextView tvPrice;

    private DialogPaymentBinding(View rootView) {
        btnBuy = PayViews.req(R.id.btn_buy, rootView);
        ivClose = PayViews.req(R.id.iv_close, rootView);
        layoutUpi = PayViews.req(R.id.layout_upi, rootView);
        layoutGoogle = PayViews.req(R.id.layout_google, rootView);
        tvPrice = PayViews.req(R.id.tv_price, rootView);
        this.rootView = (LinearLayout) rootView;
    }

    public static DialogPaymentBinding bind(View rootView) {
        return new DialogPaymentBinding(rootView);
    }
}
