// Stand-in for androidx.localbroadcastmanager.content.LocalBroadcastManager: delivers in-app broadcasts to matching receivers on the main thread.
package androidx.localbroadcastmanager.content

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper

class LocalBroadcastManager private constructor(private val mAppContext: Context) {
    private val mReceivers = ArrayList<Pair<BroadcastReceiver, IntentFilter>>()

    fun registerReceiver(receiver: BroadcastReceiver, filter: IntentFilter) {
        synchronized(mReceivers) { mReceivers.add(receiver to filter) }
    }

    fun sendBroadcast(intent: Intent) {
        // Matches on action only; the library's IntentFilter match also checks data, type and
        // categories.
        val targets = synchronized(mReceivers) { mReceivers.filter { it.second.hasAction(intent.action) } }
        Handler(Looper.getMainLooper()).post { targets.forEach { it.first.onReceive(mAppContext, intent) } }
    }

    companion object {
        private var mInstance: LocalBroadcastManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): LocalBroadcastManager =
            mInstance ?: LocalBroadcastManager(context.applicationContext).also { mInstance = it }
    }
}
