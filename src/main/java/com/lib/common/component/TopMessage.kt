/*
 * Builds the bar's view once, holding the text, then adds it to the activity's content frame and
 * posts a deferred task on it.
 */
package com.lib.common.component

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.dispatch.DeferredTask
import com.lib.common.widget.TopMessageView

/** A message bar on top of the activity's content; it removes itself after 3 s. */
class TopMessage(val activity: Activity, val text: CharSequence) {
    private val view by lazy { TopMessageView(activity).apply { messageText.text = text } }

    fun container(): ViewGroup = activity.findViewById<View>(android.R.id.content) as ViewGroup

    fun messageView(): TopMessageView = view

    fun show() {
        // Each call adds the same view, so call show once per instance; adding a view that already
        // has a parent throws.
        container().addView(view)
        view.postDelayed(DeferredTask(this, 13), 3000)
    }
}
