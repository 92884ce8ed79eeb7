package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lib.mine.viewmodel.CoinRecordViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Data-binding base of the coin record layout: its views and the view model variable.
 */
abstract class CoinRecordBindingBase(
    bindingComponent: Any?,
    root: View,
    @JvmField val emptyView: AppCompatTextView,
    @JvmField val headerView: View,
    @JvmField val refreshLayout: SmartRefreshLayout,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val topLine: View
) : ViewDataBinding(1, root, bindingComponent) {
    var viewModel: CoinRecordViewModel? = null
        set(value) {
            field = value
            invalidateAll()
        }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (value !is CoinRecordViewModel?) return false
        viewModel = value
        return true
    }
}
