// Stand-in for Facebook's com.facebook.appevents.codeless.CodelessManager: codeless indexing session state.
package com.facebook.appevents.codeless

import java.util.concurrent.atomic.AtomicBoolean

object CodelessManager {
    var deviceSessionID: String? = null
    val isAppIndexingEnabled = AtomicBoolean(false)
    var viewIndexer: ViewIndexer? = null
    var isCheckingSession = false

    fun checkCodelessSession(applicationId: String) {
        if (isCheckingSession) return
        isCheckingSession = true
        com.facebook.FacebookSdk.getExecutor().execute(app.dispatch.DeferredTask(applicationId, 19))
    }
}
