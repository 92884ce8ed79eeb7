// Stand-in for cameraview's Size.
package com.otaliastudios.cameraview.size

data class Size(val width: Int, val height: Int)
