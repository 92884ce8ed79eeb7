// Stand-in for androidx.fragment FragmentTransitionImpl: its getBoundsOnScreen.
package androidx.fragment.app

import android.graphics.Rect
import android.view.View

object FragmentTransitionImpl {
    @JvmStatic
    fun getBoundsOnScreen(view: View, rect: Rect) {
        if (!view.isAttachedToWindow) return
        val loc = IntArray(2)
        view.getLocationOnScreen(loc)
        // The size ignores the view's scale and rotation, which the library's matrix mapping
        // applies.
        rect.set(loc[0], loc[1], loc[0] + view.width, loc[1] + view.height)
    }
}
