// Stand-in for a renamed image-loader interface.
package B5

interface ImageLoader {
    fun load()
}
