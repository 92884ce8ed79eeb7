// Stand-in for Facebook's com.facebook.appevents.internal.AppEventUtility: an activity's root view.
package com.facebook.appevents.internal

import android.app.Activity
import android.view.View

object AppEventUtility {
    @JvmStatic
    fun getRootView(activity: Activity?): View? = activity?.window?.decorView?.rootView
}
