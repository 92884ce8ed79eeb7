/*
 * Wraps the layout PayDialog binds: a switch icon, a package list and a close icon, each required
 * through PayViews.req, under a LinearLayout root. PayDialog wires all three in bindView.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.selretor.meet.R;

public final class DialogPayBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivSwitch;
    public final RecyclerView rvPackages;
    public final ImageView ivClose;

    private DialogPayBinding(View rootView) {
        ivSwitch = PayViews.req(R.id.iv_switch, rootView);
        rvPackages = PayViews.req(R.id.rv_packages, rootView);
        ivClose = PayViews.req(R.id.iv_close, rootView);
        this.rootView = (LinearLayout) rootView;
    }

    public static DialogPayBinding bind(View rootView) {
        return new DialogPayBinding(rootView);
    }
}
