// Stand-in for a renamed Glide helper: a 500 ms guard against repeated taps on a view.
package com.bumptech.glide

import android.os.SystemClock
import android.view.View
import com.lib.common.kotlin_ext.ClickExt

object d_2 {
    @JvmStatic
    fun o(view: View): Boolean {
        val now = SystemClock.uptimeMillis()
        if (now - ClickExt.getLastClickTime(view) < 500L) return true
        ClickExt.setLastClickTime(now, view)
        return false
    }
}
