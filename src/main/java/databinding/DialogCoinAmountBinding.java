/*
 * Wraps an already inflated layout showing a coin amount and a close icon. bind is the only entry;
 * each child is required through PayViews.req, which throws on a missing id, and the root is cast
 * to LinearLayout.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.selretor.meet.R;
import androidx.viewbinding.ViewBinding;

public final class DialogCoinAmountBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView coinAmount;
    public final ImageView close;

    private DialogCoinAmountBinding(View rootView) {
        coinAmount = PayViews.req(R.id.coin_amount, rootView);
        close = PayViews.req(R.id.close, rootView);
        this.rootView = (LinearLayout) rootView;
    }

    public static DialogCoinAmountBinding bind(View rootView) {
        return new DialogCoinAmountBinding(rootView);
    }
}
