/*
 * Builds one equal-width cell per pay method, highlights the cell at selectIndex and reports the
 * picked PayData to the listener. upDataPayData stores the list, resets the selection, rebuilds
 * the cells and reports entry 0; tapping cell i selects it and reports entry i.
 */
package com.lib.mine.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.live.route.CallStartTask
import com.bumptech.glide.Glide
import com.lib.common.entity.ReportData
import com.lib.common.http.api.pay.PayData
import com.selretor.meet.R
import util.ResUtils

class PayMethodView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    var selectIndex = 0
    private var payDataList: List<PayData>? = null
    private var onPayMethodSelect: ((PayData) -> Unit)? = null

    fun upDataPayData(list: List<PayData>, reportData: ReportData, fromSource: String) {
        payDataList = list
        selectIndex = 0
        setMethod(list.mapTo(ArrayList()) { it.payWay }, list.mapTo(ArrayList()) { it.icon })
        // Precondition: list is non-empty, since list[0] would throw; GemStoreActivity returns
        // early on an empty list.
        onPayMethodSelect?.invoke(list[0])
    }

    fun setOnPayMethodSelect(l: (PayData) -> Unit) {
        onPayMethodSelect = l
    }

    fun setMethod(payWays: ArrayList<String>, icons: ArrayList<String>) {
        // Old cells are removed first, so calling again with three methods after five leaves
        // exactly three.
        removeAllViews()
        for (i in payWays.indices) {
            val item = LinearLayout(context).apply {
                gravity = Gravity.CENTER
                orientation = VERTICAL
                addView(ImageView(context), LayoutParams(ResUtils.dp2px(32), ResUtils.dp2px(32)))
                addView(TextView(context).apply { setTextColor(Color.WHITE) })
                setOnClickListener {
                    selectIndex = i
                    markSelected()
                    // getOrNull keeps a tap harmless if the cells outnumber the stored list.
                    payDataList?.getOrNull(i)?.let { onPayMethodSelect?.invoke(it) }
                }
            }
            // Width 0 with weight 1 splits the row evenly, so three methods get a third each.
            addView(item, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        markSelected()
        CallStartTask(this, 4, payWays, icons).invoke()
    }

    fun setImageIcon(payWays: List<String>, icons: List<String>) {
        for (i in payWays.indices) {
            // Assumes setMethod's cells: child 0 an ImageView, child 1 a TextView.
            val item = getChildAt(i) as LinearLayout
            (item.getChildAt(1) as TextView).text = payWays[i]
            val icon = item.getChildAt(0) as ImageView
            icon.setImageResource(R.drawable.ic_pay_way)
            Glide.with(icon).load(icons.getOrNull(i)).into(icon)
        }
    }

    private fun markSelected() {
        for (i in 0 until childCount) {
            getChildAt(i).isSelected = i == selectIndex
            getChildAt(i).setBackgroundColor(if (i == selectIndex) 0x40FFFFFF else Color.TRANSPARENT)
        }
    }
}
