// Stand-in for FragmentTransitionImpl's view bounds helper (renamed z0_2).
package androidx.fragment.app

import android.graphics.Rect
import android.view.View

object z0_2 {
    @JvmStatic
    fun j(view: View, rect: Rect) {
        if (!view.isAttachedToWindow) return
        val loc = IntArray(2)
        view.getLocationOnScreen(loc)
        rect.set(loc[0], loc[1], loc[0] + view.width, loc[1] + view.height)
    }
}
