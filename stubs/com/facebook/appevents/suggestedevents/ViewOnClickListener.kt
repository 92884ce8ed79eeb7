// Stand-in for Facebook's com.facebook.appevents.suggestedevents.ViewOnClickListener (plain: it attaches nothing).
package com.facebook.appevents.suggestedevents

import android.view.View

object ViewOnClickListener {
    /**
     * Empty; Facebook's wraps the view's click listener.
     */
    @JvmStatic
    fun attachListener(hostView: View, rootView: View, activityName: String) {}
}
