// Stand-in for androidx.core's Preconditions.checkState(boolean, Object), as CameraX calls it.
package checks

object Assertions {
    @JvmStatic
    fun checkState(expression: Boolean, message: Any?) {
        if (!expression) throw IllegalStateException(message?.toString())
    }
}
