/*
 * Finds the match screen's idle view, animation and started container once at construction; each
 * lookup throws if its id is missing.
 */
package matchui

import android.view.View
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.selretor.meet.R

class MatchLayoutBinding(root: View) {
    val viewMatchUnStart: View = root.requireViewById(R.id.view_match_un_start)
    val matchAnimView: LottieAnimationView = root.requireViewById(R.id.match_anim_view)
    val viewMatchStart: FrameLayout = root.requireViewById(R.id.view_match_start)
}
