package adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * One text row per coin record; with the empty view prepared, a null or empty list shows that view.
 */
class CoinRecordAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<*>? = null
    var recyclerView: RecyclerView? = null
        private set
    private var emptyMode = false
    private var emptyView: View? = null

    fun prepareEmptyView() {
        emptyMode = true
    }

    fun setEmptyView(view: View) {
        emptyView = view
    }

    private fun showsEmpty() = emptyMode && emptyView != null && items.isNullOrEmpty()

    override fun getItemCount() = if (showsEmpty()) 1 else items?.size ?: 0

    override fun getItemViewType(position: Int) = if (showsEmpty()) EMPTY else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = if (viewType == EMPTY) emptyView!!.also { (it.parent as? ViewGroup)?.removeView(it) } else TextView(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType != EMPTY) (holder.itemView as TextView).text = items?.get(position).toString()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    private companion object {
        const val EMPTY = 1
    }
}
