/*
 * Forwards item clicks to block, dropping any that come within intervalMs of the last forwarded
 * one.
 */
package listener

import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ThrottleItemClickListener(
    private val intervalMs: Long,
    private val block: (RecyclerView.Adapter<*>, View, Int) -> Unit
) : OnItemClickListener {
    private var lastTime: Long? = null

    override fun onItemClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int) {
        val now = SystemClock.uptimeMillis()
        // With 500 ms, clicks at 1000, 1300 and 1600 run, drop and run; dropped clicks don't
        // restart the window.
        if (lastTime.let { it != null && now - it < intervalMs }) return
        lastTime = now
        block(adapter, view, position)
    }
}
