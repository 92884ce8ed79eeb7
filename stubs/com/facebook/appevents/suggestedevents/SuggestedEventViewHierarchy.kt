// Stand-in for Facebook's com.facebook.appevents.suggestedevents.SuggestedEventViewHierarchy: clickable descendants.
package com.facebook.appevents.suggestedevents

import android.view.View
import android.view.ViewGroup

object SuggestedEventViewHierarchy {
    @JvmStatic
    fun getAllClickableViews(view: View): ArrayList<View> {
        val out = ArrayList<View>()
        // Unlike the SDK, this skips no excluded view types.
        if (view.isClickable) out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(getAllClickableViews(view.getChildAt(i)))
        return out
    }
}
