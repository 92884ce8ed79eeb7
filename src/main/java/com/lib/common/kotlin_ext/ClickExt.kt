/*
 * Keeps each view's last accepted tap time in a weak map, so an entry goes away with its view;
 * ClickDebounce reads and writes it.
 */
package com.lib.common.kotlin_ext

import android.view.View
import java.util.WeakHashMap

/** The one store of views' last accepted tap times. */
object ClickExt {
    private val times = WeakHashMap<View, Long>()

    /** A view never tapped reads far in the past, so its first tap passes any debounce. */
    @JvmStatic
    fun getLastClickTime(view: View): Long = times[view] ?: (Long.MIN_VALUE / 2)

    @JvmStatic
    fun setLastClickTime(time: Long, view: View) {
        times[view] = time
    }

    /** Milliseconds from the view's last accepted tap to now. */
    @JvmStatic
    fun sinceLastClick(now: Long, view: View): Long = now - getLastClickTime(view)
}

var View.lastClickTime: Long
    get() = ClickExt.getLastClickTime(this)
    set(value) = ClickExt.setLastClickTime(value, this)
