// The app's ARouter helper: route starts, provider lookup.
package com.lib.common.utils

import android.app.Activity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

object RouteUtils {
    /**
     * Starts an ARouter route. A non-null from travels as the data_from_source string extra, and
     * init can add more extras to the Postcard before navigation() runs.
     */
    @JvmStatic
    @JvmOverloads
    fun navigate(path: String, from: String? = null, init: ((Postcard) -> Any?)? = null) {
        val postcard = ARouter.getInstance().build(path)
        if (from != null) postcard.withString("data_from_source", from)
        // init runs after from is added, so it can overwrite data_from_source.
        init?.invoke(postcard)
        postcard.navigation()
    }

    @JvmStatic
    fun navigate(path: String, from: String?, init: ((Postcard) -> Any?)?, flags: Int) = navigate(path, from, init)

    @JvmStatic
    fun runRouteAction(flags: Int, block: Function0<*>, from: String) {
        block.invoke()
    }

    @JvmStatic
    fun navigateWithTarget(path: String, act: Activity, type: Int, target: String?, callback: Any?) {
        // target and type travel as the data_target and data_type extras. MSDialogAActivity reads
        // data_target as the action uid of its report.
        ARouter.getInstance().build(path).withString("data_target", target).withInt("data_type", type).navigation(act)
    }

    /** The ARouter provider for the class; a missing one throws NullPointerException(expr). */
    @JvmStatic
    fun requireProvider(c: Class<*>, expr: String): Any = ARouter.getInstance().navigation(c) ?: throw NullPointerException(expr)
}
