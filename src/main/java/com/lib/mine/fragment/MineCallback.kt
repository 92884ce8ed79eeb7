/*
 * Clears the stored delete-account flag for the given splash activity and, if the agreement box is
 * ticked, starts the device login.
 */
package com.lib.mine.fragment

import com.selretor.meet.SplashActivity
import com.selretor.meet.SplashRouter
import prefs.PreferenceUtils

/** Kind 4: the splash's restore-account confirm. */
class MineCallback(val target: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        val a = target as SplashActivity
        PreferenceUtils.putBoolean("key_delete_account", false)
        if (a.isAgreed) SplashRouter.toLogin(a.launcher())
    }
}
