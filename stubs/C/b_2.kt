// Stand-in for media3 ConditionVariable (renamed C.b_2).
package C

class b_2 {
    private val lock = Object()
    private var open = false

    fun f() = synchronized(lock) { open = true; lock.notifyAll() }

    fun block() = synchronized(lock) { while (!open) lock.wait() }
}
