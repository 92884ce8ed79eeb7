/*
 * Counts call seconds on the main thread and saves the running total under key_live_duration each
 * second until stop.
 */
package helper

import android.os.Handler
import android.os.Looper
import com.lib.live.chat.ChatLiveActivity
import prefs.PreferenceUtils

class ChatLiveHelper(val activity: ChatLiveActivity) : Runnable {
    var seconds = 0L
        private set
    private val handler = Handler(Looper.getMainLooper())

    fun start() {
        seconds = 0
        PreferenceUtils.putLong("key_live_duration", 0L)
        handler.postDelayed(this, 1000)
    }

    override fun run() {
        // After three ticks the key holds 3; stop removes the pending tick but keeps seconds.
        PreferenceUtils.putLong("key_live_duration", ++seconds)
        handler.postDelayed(this, 1000)
    }

    fun stop() = handler.removeCallbacks(this)
}
