/*
 * Stateless; toLogin requires a SplashActivity, casting the activity to reach its view model.
 */
package com.selretor.meet

import android.app.Activity

object SplashRouter {
    /** Starts the device login on the splash's view model; its result opens the main screen. */
    fun toLogin(activity: Activity) {
        SplashViewModel.loginWithDeviceIdentifier((activity as SplashActivity).viewModel)
    }
}
