// Stand-in for androidx.core's Preconditions.checkState(boolean, Object), as CameraX calls it.
package androidx.core.util

object Preconditions {
    @JvmStatic
    fun checkState(expression: Boolean, message: Any?) {
        if (!expression) throw IllegalStateException(message?.toString())
    }
}
