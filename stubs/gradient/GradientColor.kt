// Stand-in for Lottie's GradientColor.
package gradient

class GradientColor(val colors: IntArray, val positions: FloatArray)
