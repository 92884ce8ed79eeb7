package com.selretor.meet

import android.app.Activity
import android.content.Intent
import com.lib.login.LoginActivity

object SplashRouter {
    /** Opens the account login; the splash stays below it. */
    fun toLogin(activity: Activity) {
        activity.startActivity(Intent(activity, LoginActivity::class.java))
    }
}
