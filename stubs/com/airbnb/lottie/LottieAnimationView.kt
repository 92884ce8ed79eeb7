// Stand-in for Lottie's LottieAnimationView: draws nothing; playAnimation tells the listeners it started, then that it ended.
package com.airbnb.lottie

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class LottieAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    private val listeners = ArrayList<Animator.AnimatorListener>()
    private val animator = ValueAnimator()

    fun addAnimatorListener(listener: Animator.AnimatorListener) {
        listeners.add(listener)
    }

    /**
     * The end follows on the next posted message, not after Lottie's animation duration.
     */
    fun playAnimation() {
        listeners.toList().forEach { it.onAnimationStart(animator) }
        post { listeners.toList().forEach { it.onAnimationEnd(animator) } }
    }
}
