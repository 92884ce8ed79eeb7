/*
 * Wraps an already inflated checkout layout, as CheckoutDialog does in bindView; the close, price
 * and open texts are required children found through PayViews.req, and the root must be a
 * LinearLayout.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.selretor.meet.R;
import androidx.viewbinding.ViewBinding;

public final class DialogCheckoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvClose;
    public final TextView tvPrice;
    public final TextView tvOpen;

    private DialogCheckoutBinding(View rootView) {
        tvClose = PayViews.req(R.id.tv_close, rootView);
        tvPrice = PayViews.req(R.id.tv_price, rootView);
        tvOpen = PayViews.req(R.id.tv_open, rootView);
        this.rootView = (LinearLayout) rootView;
    }

    public static DialogCheckoutBinding bind(View rootView) {
        return new DialogCheckoutBinding(rootView);
    }
}
