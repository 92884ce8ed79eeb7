// Stand-in for cameraview's pool element factory.
package pool

interface ElementFactory {
    fun create(): Any
}
