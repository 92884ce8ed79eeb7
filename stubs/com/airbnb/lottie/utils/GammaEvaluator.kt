// Stand-in for Lottie's GammaEvaluator.
package com.airbnb.lottie.utils

import kotlin.math.pow
import kotlin.math.roundToInt

object GammaEvaluator {
    private fun toLinear(c: Float): Float = if (c <= 0.04045f) c / 12.92f else ((c + 0.055f) / 1.055f).toDouble().pow(2.4).toFloat()

    private fun toSrgb(l: Float): Float = if (l <= 0.0031308f) l * 12.92f else (1.055 * l.toDouble().pow(1.0 / 2.4) - 0.055).toFloat()

    fun evaluate(f: Float, start: Int, end: Int): Int {
        if (start == end) return start
        val sa = (start ushr 24 and 0xff) / 255f
        val ea = (end ushr 24 and 0xff) / 255f
        val sr = toLinear((start shr 16 and 0xff) / 255f)
        val sg = toLinear((start shr 8 and 0xff) / 255f)
        val sb = toLinear((start and 0xff) / 255f)
        val er = toLinear((end shr 16 and 0xff) / 255f)
        val eg = toLinear((end shr 8 and 0xff) / 255f)
        val eb = toLinear((end and 0xff) / 255f)
        val a = (sa + f * (ea - sa)) * 255f
        val r = toSrgb(sr + f * (er - sr)) * 255f
        val g = toSrgb(sg + f * (eg - sg)) * 255f
        val b = toSrgb(sb + f * (eb - sb)) * 255f
        return (a.roundToInt() shl 24) or (r.roundToInt() shl 16) or (g.roundToInt() shl 8) or b.roundToInt()
    }
}
