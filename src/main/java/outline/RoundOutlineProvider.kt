/*
 * Gives a view a rounded-rectangle outline with all corners rounded unless type is 1.
 */
package outline

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class RoundOutlineProvider(private val radius: Int, private val type: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // Type 1 rounds only the top corners: the bottom ones fall below the view.
        val bottom = if (type == 1) view.height + radius else view.height
        outline.setRoundRect(0, 0, view.width, bottom, radius.toFloat())
    }
}
