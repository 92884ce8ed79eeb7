// Stand-in for Kochava's queue change listener.
package queue

interface QueueChangeListener {
    fun onQueueChanged(action: com.kochava.core.storage.queue.internal.StorageQueueChangedAction)
}
