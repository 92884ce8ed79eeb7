// Stand-in for cameraview's Size.
package size

data class Size(val width: Int, val height: Int)
