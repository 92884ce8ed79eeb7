/*
 * Each show makes the text visible and posts a DeferredTask for this view 3000 ms later. A second
 * show posts another task and does not remove the first.
 */
package com.lib.live.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import app.dispatch.DeferredTask
import viewext.ViewVisibility

/** A gold-bean notice that hides itself 3 s after it shows. */
class LiveGetGoldBeanView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    fun show() {
        ViewVisibility.setVisible(this, true)
        postDelayed(DeferredTask(this, 29), 3000)
    }
}
