/*
 * Registers a receiver for the current-access-token-changed broadcast as soon as a subclass
 * instance is constructed. The SDK check runs first, then the receiver and the local broadcast
 * manager are created, and then the filter is registered and the flag set. The receiver wraps this
 * object cast to TokenTrackerImpl, so constructing an instance of any other type throws
 * ClassCastException.
 */
package app.dispatch

import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.facebook.FacebookSdk
import receivers.DispatchingReceiver
import com.facebook.internal.Validate
import tokens.TokenTrackerImpl

/**
 * Listens for broadcasts announcing a change of the current access token.
 */
abstract class TokenChangeTracker {
    /**
     * Placed first among the initializers so the SDK check runs before the application context is
     * fetched below.
     */
    init {
        Validate.sdkInitialized()
    }

    /**
     * DispatchingReceiver gets this tracker and the case number 3.
     */
    val receiver: DispatchingReceiver = DispatchingReceiver(this as TokenTrackerImpl, 3)
    val broadcastManager: LocalBroadcastManager = LocalBroadcastManager.getInstance(FacebookSdk.getApplicationContext())
    var registered = false

    /**
     * Initializers run in declaration order, so receiver and broadcastManager are already set when
     * this block registers.
     */
    init {
        if (!registered) {
            val filter = IntentFilter()
            filter.addAction("com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED")
            // The receiver gets only intents whose action matches the token-changed action added
            // to the filter.
            broadcastManager.registerReceiver(receiver, filter)
            registered = true
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
