// Stand-in for media3 Assertions (checkState only).
package androidx.media3.common.util

object Assertions {
    @JvmStatic
    fun checkState(expression: Boolean) {
        if (!expression) throw IllegalStateException()
    }
}
