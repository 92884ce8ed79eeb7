// Stand-in for a renamed androidx/app helper class: ms since a view's last tap, and ARouter provider lookup.
package androidx.fragment.app;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.common.kotlin_ext.ClickExt;

public final class o_2 {
    public static long d(long now, View v) {
        return now - ClickExt.getLastClickTime(v);
    }

    public static Object f(Class<?> c, String expr) {
        Object o = ARouter.getInstance().navigation(c);
        if (o == null) throw new NullPointerException(expr);
        return o;
    }
}
