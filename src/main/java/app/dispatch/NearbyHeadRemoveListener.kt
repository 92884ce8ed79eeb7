/*
 * An animator listener that, once its animation ends, removes childView from the
 * NearbyHeadContainerView unless keepView is set. This lets an exit animation finish before the
 * view leaves the layout.
 */
package app.dispatch

import android.animation.Animator
import android.view.View
import anim.SimpleAnimatorListener
import com.lib.ne.widget.NearbyHeadContainerView

class NearbyHeadRemoveListener(
    @JvmField val keepView: Boolean,
    @JvmField val container: NearbyHeadContainerView,
    @JvmField val childView: View,
) : SimpleAnimatorListener() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        if (!keepView) {
            container.removeView(childView)
        }
    }
}
