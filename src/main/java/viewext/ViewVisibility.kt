/*
 * Gives Java callers a static entry to the setShown extension, with the view passed as the first
 * argument.
 */
package viewext

import android.view.View
import ui.setShown

object ViewVisibility {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = view.setShown(visible)
}
