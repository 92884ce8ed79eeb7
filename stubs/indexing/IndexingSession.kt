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

    fun checkSession(appId: String) {
        if (checkingSession) return
        checkingSession = true
        com.facebook.FacebookSdk.getExecutor().execute(app.dispatch.DeferredTask(appId, 19))
    }
}
