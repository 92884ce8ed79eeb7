/*
 * Binds the gem store layout. inflate builds a detached tree and hands it to bind, the only way in
 * because the constructor is private; the constructor fetches each child through PayViews.req, and
 * the root must be a LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.lib.mine.widget.PayMethodView;
import com.selretor.meet.R;

public final class ActivityGemStoreBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivSwitch;
    public final TextView tvCoinBalance;
    public final PayMethodView payMethodView;
    public final RecyclerView rvPackages;

    private ActivityGemStoreBinding(View rootView) {
        // Lookups run before the root cast, so a missing child throws NullPointerException before
        // a wrong root type throws ClassCastException.
        ivSwitch = PayViews.req(R.id.iv_switch, rootView);
        tvCoinBalance = PayViews.req(R.id.tv_coin_balance, rootView);
        payMethodView = PayViews.req(R.id.pay_method_view, rootView);
        rvPackages = PayViews.req(R.id.rv_packages, rootView);
        this.rootView = (LinearLayout) rootView;
    }

    public static ActivityGemStoreBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_gem_store, null, false));
    }

    public static ActivityGemStoreBinding bind(View rootView) {
        return new ActivityGemStoreBinding(rootView);
    }
}
