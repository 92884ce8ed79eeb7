// Stand-in for media3 ConditionVariable.
package androidx.media3.common.util

class ConditionVariable {
    private val lock = Object()
    private var open = false

    /**
     * Returns nothing, unlike media3's open(), which reports whether the state changed.
     */
    fun open() = synchronized(lock) { open = true; lock.notifyAll() }

    fun block() = synchronized(lock) { while (!open) lock.wait() }
}
