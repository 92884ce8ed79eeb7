/*
 * It is a fun interface, so a Kotlin lambda can serve as the listener.
 */
package listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun interface OnItemClickListener {
    fun onItemClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int)
}
