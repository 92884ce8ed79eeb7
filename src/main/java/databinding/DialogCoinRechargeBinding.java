/*
 * Wraps an inflated recharge layout with ten required children: outsideView, a content container,
 * the rvRecharge image, a close icon, the balance text, a tips row and its text, the pay-method
 * picker, a package list and a description. bind hands the view to the private constructor, which
 * resolves every child through PayViews.req.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.lib.mine.widget.PayMethodView;
import com.selretor.meet.R;

public final class DialogCoinRechargeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View outsideView;
    public final LinearLayout contentContainer;
    public final ImageView rvRecharge;
    public final ImageView ivClose;
    public final TextView tvCoinBalance;
    public final LinearLayout tipsContainer;
    public final TextView tvTips;
    public final PayMethodView payMethodView;
    public final RecyclerView rvPackages;
    public final TextView tvDesc;

    private DialogCoinRechargeBinding(View rootView) {
        // Children resolve in declaration order; the first missing id throws, naming that id,
        // before any later lookup or the LinearLayout root cast runs.
        outsideView = PayViews.req(R.id.outside_view, rootView);
        contentContainer = PayViews.req(R.id.content_container, rootView);
        rvRecharge = PayViews.req(R.id.rv_recharge, rootView);
        ivClose = PayViews.req(R.id.iv_close, rootView);
        tvCoinBalance = PayViews.req(R.id.tv_coin_balance, rootView);
        tipsContainer = PayViews.req(R.id.tips_container, rootView);
        tvTips = PayViews.req(R.id.tv_tips, rootView);
        payMethodView = PayViews.req(R.id.pay_method_view, rootView);
        rvPackages = PayViews.req(R.id.rv_packages, rootView);
        tvDesc = PayViews.req(R.id.tv_desc, rootView);
        this.rootView = (LinearLayout) rootView;
    }

    public static DialogCoinRechargeBinding bind(View rootView) {
        return new DialogCoinRechargeBinding(rootView);
    }
}
