// Stand-in for media3's Assertions.checkState (androidx.media3.common.util).
package base

object Checks {
    @JvmStatic
    fun checkState(expression: Boolean) {
        if (!expression) throw IllegalStateException()
    }
}
