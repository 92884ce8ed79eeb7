// Stand-in for renamed androidx/ARouter helpers: route starts (s, q, r) and binding adapters (w, o, y).
package androidx.activity

import android.app.Activity
import android.view.View
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

object r_2 {
    @JvmStatic
    @JvmOverloads
    fun s(path: String, from: String? = null, init: ((Postcard) -> Any?)? = null) {
        val postcard = ARouter.getInstance().build(path)
        if (from != null) postcard.withString("data_from_source", from)
        init?.invoke(postcard)
        postcard.navigation()
    }

    @JvmStatic
    fun s(path: String, from: String?, init: ((Postcard) -> Any?)?, flags: Int) = s(path, from, init)

    @JvmStatic
    fun q(flags: Int, block: Function0<*>, from: String) {
        block.invoke()
    }

    @JvmStatic
    fun r(path: String, act: Activity, type: Int, target: String?, callback: Any?) {
        ARouter.getInstance().build(path).withString("data_target", target).withInt("data_type", type).navigation(act)
    }

    @JvmStatic
    fun w(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    @JvmStatic
    fun o(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun y(view: View) {
        val res = view.resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        view.layoutParams?.let {
            it.height = if (id > 0) res.getDimensionPixelSize(id) else 0
            view.layoutParams = it
        }
    }
}
