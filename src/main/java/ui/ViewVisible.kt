/*
 * Uses GONE rather than INVISIBLE, so a hidden view also gives up its layout space; setShown only
 * forwards to setVisible.
 */
package ui

import android.view.View

/** VISIBLE when [visible], else GONE; ext, widget, ViewExt and ViewVisibility call this. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setShown(visible: Boolean) = setVisible(visible)
