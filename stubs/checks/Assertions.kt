// Stand-in for a library precondition check.
package checks

object Assertions {
    @JvmStatic
    fun checkState(expression: Boolean, message: Any?) {
        if (!expression) throw IllegalStateException(message?.toString())
    }
}
