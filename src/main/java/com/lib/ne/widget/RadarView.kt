/*
 * Draws the radar background; startAnim spins the whole view one full turn every 2 s, repeating
 * without end. Each call starts another animator on the same rotation property.
 */
package com.lib.ne.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import com.selretor.meet.R

/** The searching radar behind the heads. */
class RadarView(context: Context) : View(context) {
    init {
        setBackgroundResource(R.drawable.bg_radar)
    }

    fun startAnim() {
        ObjectAnimator.ofFloat(this, "rotation", 0f, 360f).apply {
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
        }.start()
    }
}
