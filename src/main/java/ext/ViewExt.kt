/*
 * Exposes setShown both as a Java static call and as a Kotlin extension.
 */
package ext

import android.view.View
import ui.setShown

object ViewExt {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = view.setShown(visible)
}

fun View.setVisible(visible: Boolean) = setShown(visible)
