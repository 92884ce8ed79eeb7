// Stand-in for Lottie's GammaEvaluator.
package com.airbnb.lottie.utils

import kotlin.math.pow
import kotlin.math.roundToInt

object GammaEvaluator {
    private fun EOCF_sRGB(c: Float): Float = if (c <= 0.04045f) c / 12.92f else ((c + 0.055f) / 1.055f).toDouble().pow(2.4).toFloat()

    private fun OECF_sRGB(l: Float): Float = if (l <= 0.0031308f) l * 12.92f else (1.055 * l.toDouble().pow(1.0 / 2.4) - 0.055).toFloat()

    fun evaluate(f: Float, start: Int, end: Int): Int {
        if (start == end) return start
        val sa = (start ushr 24 and 0xff) / 255f
        val ea = (end ushr 24 and 0xff) / 255f
        val sr = EOCF_sRGB((start shr 16 and 0xff) / 255f)
        val sg = EOCF_sRGB((start shr 8 and 0xff) / 255f)
        val sb = EOCF_sRGB((start and 0xff) / 255f)
        val er = EOCF_sRGB((end shr 16 and 0xff) / 255f)
        val eg = EOCF_sRGB((end shr 8 and 0xff) / 255f)
        val eb = EOCF_sRGB((end and 0xff) / 255f)
        val a = (sa + f * (ea - sa)) * 255f
        val r = OECF_sRGB(sr + f * (er - sr)) * 255f
        val g = OECF_sRGB(sg + f * (eg - sg)) * 255f
        val b = OECF_sRGB(sb + f * (eb - sb)) * 255f
        return (a.roundToInt() shl 24) or (r.roundToInt() shl 16) or (g.roundToInt() shl 8) or b.roundToInt()
    }
}
