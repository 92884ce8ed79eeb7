// Stand-in for Facebook's com.facebook.appevents.suggestedevents.ViewObserver (plain: it schedules no indexing).
package com.facebook.appevents.suggestedevents

import android.app.Activity
import java.lang.ref.WeakReference

class ViewObserver(activity: Activity) {
    val activityWeakReference = WeakReference(activity)
}
