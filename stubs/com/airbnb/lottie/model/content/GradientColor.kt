// Stand-in for Lottie's GradientColor.
package com.airbnb.lottie.model.content

class GradientColor(val positions: FloatArray, val colors: IntArray)
