/*
 * Forwards a successful login to EventTracker's shared instance by calling onLogin.
 */
package com.lib.common.utils

object LoginHelper {
    fun onLoginSuccess() {
        EventTracker.instance.onLogin()
    }
}
