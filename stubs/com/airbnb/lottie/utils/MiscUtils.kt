// Stand-in for Lottie's MiscUtils.lerp.
package com.airbnb.lottie.utils

object MiscUtils {
    fun lerp(a: Float, b: Float, percentage: Float): Float = a + percentage * (b - a)
}
