package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lib.common.http.api.pay.PayPackage
import com.selretor.meet.R
import listener.OnItemClickListener

class CoinPackageAdapter(val type: Int) : RecyclerView.Adapter<CoinPackageAdapter.VH>() {
    private val list = ArrayList<PayPackage>()
    private var listener: OnItemClickListener? = null
    var selectedPosition = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class VH(view: View) : RecyclerView.ViewHolder(view) {
        val tvCoin: TextView = view.findViewById<TextView>(R.id.tv_coin)!!
        val tvPrice: TextView = view.findViewById<TextView>(R.id.tv_price)!!
    }

    fun setList(items: List<PayPackage>) {
        list.clear()
        list.addAll(items)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(l: OnItemClickListener) {
        listener = l
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(LayoutInflater.from(parent.context).inflate(R.layout.item_coin_package, parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.tvCoin.text = list[position].coin.toString()
        holder.tvPrice.text = list[position].priceWithSymbol
        holder.itemView.isSelected = position == selectedPosition
        holder.itemView.setOnClickListener { listener?.onItemClick(this, it, position) }
    }
}
