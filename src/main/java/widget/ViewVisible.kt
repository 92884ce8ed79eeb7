/*
 * Adds a setVisible extension in this package that only forwards to the ui package's setShown.
 */
package widget

import android.view.View
import ui.setShown

fun View.setVisible(visible: Boolean) = setShown(visible)
