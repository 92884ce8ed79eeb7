/*
 * addHead builds a 56 dp head, places it at a random spot inside the container, fades it in, posts
 * its image load and schedules a delayed fade-out with a NearbyHeadRemoveListener attached. A tap
 * on a head brings it to the front and pulses its scale, with the same kind of listener on the
 * pulse. updateHeadView loads the given URL as a circle into the head's avatar.
 */
package com.lib.ne.widget

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.dispatch.ClickDispatcher
import app.dispatch.LambdaCallback
import app.dispatch.NearbyHeadRemoveListener
import app.dispatch.TaskRunnable
import app.imageload.ImageLoadRequest
import com.lib.common.http.api.login.UserInfo
import kotlin.random.Random

/** Shows nearby users' heads at random places; each fades out after about 4 s. */
class NearbyHeadContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun addHead(user: UserInfo) {
        val head = NearbyHeadView(context)
        val size = (56 * resources.displayMetrics.density).toInt()
        val lp = LayoutParams(size, size)
        // nextInt needs a positive bound; with width 300 px and size 112 px the margin is 0 to
        // 187, and an unmeasured container of width 0 gets bound 1, so margin 0.
        lp.leftMargin = Random.nextInt((width - size).coerceAtLeast(1))
        lp.topMargin = Random.nextInt((height - size).coerceAtLeast(1))
        addView(head, lp)
        head.onTap = LambdaCallback(this, 0)
        head.setOnClickListener(ClickDispatcher(0, head, user))
        post(TaskRunnable(this, 0, head, user.headImage))
        ObjectAnimator.ofFloat(head, "alpha", 0f, 1f).setDuration(300).start()
        val exit = ObjectAnimator.ofFloat(head, "alpha", 1f, 0f).setDuration(300)
        exit.startDelay = 4000
        exit.addListener(NearbyHeadRemoveListener(false, this, head))
        exit.start()
    }

    companion object {
        @JvmStatic
        fun updateHeadView(c: NearbyHeadContainerView, head: NearbyHeadView, url: String) {
            val request = ImageLoadRequest()
            request.iv = head.avatar
            request.url = url
            request.circle = true
            request.load()
        }

        @JvmStatic
        fun onHeadClicked(c: NearbyHeadContainerView, v: View): Any {
            // Raised above overlapping heads before the pulse, since heads stack in the order they
            // were added.
            v.bringToFront()
            val pulse = ObjectAnimator.ofPropertyValuesHolder(
                v,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 1.2f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 1.2f, 1f),
            ).setDuration(300)
            pulse.addListener(NearbyHeadRemoveListener(true, c, v))
            pulse.start()
            return Unit
        }
    }
}
