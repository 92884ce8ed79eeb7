// Stand-in for Facebook's app-event flusher: plain.
package eventqueue

import com.facebook.appevents.FlushReason

object EventFlusher {
    @JvmStatic
    fun flush(reason: FlushReason) {}
}
