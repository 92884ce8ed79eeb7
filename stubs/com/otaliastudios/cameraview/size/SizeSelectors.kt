// Stand-in for cameraview's SizeSelectors.Filter.
package com.otaliastudios.cameraview.size

class SizeSelectors {
    interface Filter {
        fun accepts(size: Size): Boolean
    }
}
