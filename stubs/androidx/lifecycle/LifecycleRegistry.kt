// Stand-in for androidx.lifecycle.LifecycleRegistry: keeps the state and brings each observer to it in order.
package androidx.lifecycle

class LifecycleRegistry(private val owner: LifecycleOwner) : Lifecycle() {

    private class Entry(val observer: LifecycleEventObserver, var state: State)

    private val entries = LinkedHashMap<LifecycleObserver, Entry>()

    override var currentState: State = State.INITIALIZED
        set(value) {
            field = value
            entries.values.toList().forEach { if (entries.containsValue(it)) sync(it) }
        }

    override fun addObserver(observer: LifecycleObserver) {
        if (entries.containsKey(observer)) return
        val start = if (currentState == State.DESTROYED) State.DESTROYED else State.INITIALIZED
        val entry = Entry(Lifecycling.lifecycleEventObserver(observer), start)
        entries[observer] = entry
        sync(entry)
    }

    override fun removeObserver(observer: LifecycleObserver) {
        entries.remove(observer)
    }

    /**
     * No main-thread check; the library throws IllegalStateException when this runs off the main
     * thread.
     */
    fun handleLifecycleEvent(event: Event) {
        currentState = event.targetState
    }

    private fun sync(entry: Entry) {
        while (entry.state != currentState && entries.containsValue(entry)) {
            val event = (if (entry.state < currentState) Event.upFrom(entry.state) else Event.downFrom(entry.state))
            if (event == null) {
                entry.state = currentState
                return
            }
            entry.state = event.targetState
            entry.observer.onStateChanged(owner, event)
        }
    }
}
