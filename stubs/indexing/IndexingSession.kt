// Stand-in for Facebook's codeless indexing session state.
package indexing

import java.util.concurrent.atomic.AtomicBoolean

object IndexingSession {
    var deviceSessionId: String? = null
    val enabled = AtomicBoolean(false)
    var tracker: viewtracking.ViewCollector? = null
    var checkingSession = false
}
