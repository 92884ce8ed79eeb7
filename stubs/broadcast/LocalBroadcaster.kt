// Stand-in for LocalBroadcastManager: delivers in-app broadcasts to matching receivers on the main thread.
package broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper

class LocalBroadcaster private constructor(private val context: Context) {
    private val receivers = ArrayList<Pair<BroadcastReceiver, IntentFilter>>()

    fun registerReceiver(receiver: BroadcastReceiver, filter: IntentFilter) {
        synchronized(receivers) { receivers.add(receiver to filter) }
    }

    fun sendBroadcast(intent: Intent) {
        val targets = synchronized(receivers) { receivers.filter { it.second.hasAction(intent.action) } }
        Handler(Looper.getMainLooper()).post { targets.forEach { it.first.onReceive(context, intent) } }
    }

    companion object {
        private var instance: LocalBroadcaster? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): LocalBroadcaster =
            instance ?: LocalBroadcaster(context.applicationContext).also { instance = it }
    }
}
