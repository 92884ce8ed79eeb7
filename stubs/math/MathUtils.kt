// Stand-in for Lottie's MiscUtils.lerp.
package math

object MathUtils {
    fun lerp(a: Float, b: Float, t: Float): Float = a + t * (b - a)
}
