// The app's data-binding adapters: click listener, visible/gone, status bar height.
package com.lib.common.utils

import android.view.View

object BindingAdapters {
    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    @JvmStatic
    fun setVisibleOrGone(view: View, visible: Boolean) {
        // GONE also frees the view's layout space, unlike INVISIBLE.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setStatusBarHeight(view: View) {
        val res = view.resources
        // getIdentifier returns 0 when the system has no such dimension, and the height then
        // becomes 0.
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        view.layoutParams?.let {
            it.height = if (id > 0) res.getDimensionPixelSize(id) else 0
            // Assigning the params back makes the view lay out again at the new height; a view
            // without params is left alone.
            view.layoutParams = it
        }
    }
}
