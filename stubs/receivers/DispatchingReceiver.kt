// Stand-in for Facebook's CurrentAccessTokenBroadcastReceiver (kind 3).
package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class DispatchingReceiver(val target: Any?, val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (kind == 3 && intent.action == "com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED") {
            (target as tokens.TokenTrackerImpl).onCurrentAccessTokenChanged(
                intent.extras?.get("com.facebook.sdk.EXTRA_OLD_ACCESS_TOKEN"),
                intent.extras?.get("com.facebook.sdk.EXTRA_NEW_ACCESS_TOKEN")
            )
        }
    }
}
