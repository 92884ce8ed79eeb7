/*
 * Debounces taps through ClickExt's shared store of last tap times, so isFastClick and the
 * debounced listeners guard a view together. The toasts are posted to the main looper, so they can
 * be shown from any thread.
 */
package com.lib.common.kotlin_ext

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Checkable
import android.widget.Toast
import com.blankj.utilcode.util.Utils

object ClickDebounce {
    @JvmStatic
    fun markClicked(time: Long, view: View) = ClickExt.setLastClickTime(time, view)

    @JvmStatic
    fun recordClick(time: Long, view: View) = ClickExt.setLastClickTime(time, view)

    /** A 500 ms guard against repeated taps: true for a tap too soon after the last one, else marks this tap and answers false. */
    @JvmStatic
    fun isFastClick(view: View): Boolean {
        val now = android.os.SystemClock.uptimeMillis()
        // For example, a last accepted tap at 1000 and now at 1300 gives 300, a fast click; the
        // time is not updated, so the window still counts from the accepted tap.
        if (ClickExt.sinceLastClick(now, view) < 500L) return true
        ClickExt.setLastClickTime(now, view)
        return false
    }

    @JvmStatic
    fun showToast(msg: CharSequence) {
        Handler(Looper.getMainLooper()).post { Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show() }
    }

    @JvmStatic
    fun toast(msg: CharSequence) = showToast(msg)

    @JvmStatic
    fun showTip(msg: CharSequence) = showToast(msg)
}

fun View.setDebounceViewClickListener(interval: Long = 500L, onClick: (View) -> Unit) {
    setOnClickListener { v ->
        val now = android.os.SystemClock.uptimeMillis()
        // The test is strict: at exactly 500 ms this listener drops the tap, while isFastClick
        // lets it pass. Checkable views always pass, so no toggle is lost.
        if (ClickExt.sinceLastClick(now, v) > interval || v is Checkable) {
            ClickExt.setLastClickTime(now, v)
            onClick(v)
        }
    }
}
