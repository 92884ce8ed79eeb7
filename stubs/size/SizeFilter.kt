// Stand-in for cameraview's SizeSelectors filter.
package size

interface SizeFilter {
    fun accept(size: Size): Boolean
}
