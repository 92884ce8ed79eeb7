/*
 * Lists coin packages in a three-column grid and opens a PaymentDialog for the tapped one.
 * bindView wires the switch and close icons, then asks the context's PayViewModel for pay data;
 * items appear and become tappable only once that data arrives.
 */
package dialogs

import android.content.Context
import android.view.View
import adapter.CoinPackageAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import app.dialog.PaymentDialog
import app.dispatch.ClickDispatcher
import com.lib.common.component.BaseDialog
import com.lib.common.entity.ReportData
import com.lib.common.viewmodel.PayViewModel
import com.selretor.meet.R
import databinding.DialogPayBinding
import listener.ThrottleItemClickListener

class PayDialog(
    private val ctx: Context,
    private val fromSource: String,
    private val reportData: ReportData,
    private val isVip: Boolean
) : BaseDialog(ctx) {
    var isSwitchOn = false
    lateinit var viewBinding: DialogPayBinding
    private val mAdapter = CoinPackageAdapter(2)

    override fun getLayoutId() = R.layout.dialog_pay

    override fun bindView(view: View) {
        viewBinding = DialogPayBinding.bind(view)
        viewBinding.ivSwitch.setOnClickListener(ClickDispatcher(23, viewBinding.ivSwitch, this))
        viewBinding.ivClose.setOnClickListener { dismiss() }
        viewBinding.rvPackages.layoutManager = GridLayoutManager(ctx, 3)
        viewBinding.rvPackages.adapter = mAdapter
        // The context must be a ViewModelStoreOwner, such as a FragmentActivity, or this cast
        // throws. A null or empty result leaves the grid empty; otherwise only the first entry's
        // packages are shown.
        ViewModelProvider(ctx as ViewModelStoreOwner)[PayViewModel::class.java].loadPayData({}, { list ->
            if (list.isNullOrEmpty()) return@loadPayData
            mAdapter.setList(list[0].payPackage)
            // Taps within 500 ms of the last accepted one are ignored; PaymentDialog gets the
            // whole list and the tapped position.
            mAdapter.setOnItemClickListener(ThrottleItemClickListener(500L) { _, _, position ->
                PaymentDialog(ctx, list, position, fromSource, "pay_dialog", reportData, isVip, !isVip).show()
            })
        }, isVip)
    }
}
