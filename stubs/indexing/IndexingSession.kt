// Stand-in for Facebook's codeless indexing session state.
package indexing

import java.util.concurrent.atomic.AtomicBoolean

fun interface Tracker {
    fun start()
}

object IndexingSession {
    var deviceSessionId: String? = null
    val enabled = AtomicBoolean(false)
    var tracker: Tracker? = null
    var checkingSession = false
}
