package app.dialog

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.lib.common.component.BaseDialog
import com.lib.common.entity.ReportData
import com.lib.common.http.api.pay.PayData
import com.lib.common.viewmodel.PayViewModel
import databinding.DialogPaymentBinding
import loading.LoadingDialog

class PaymentDialog(
    context: Context,
    val payDataList: List<PayData>,
    val selectedIndex: Int,
    val fromSource: String,
    val pageName: String,
    reportData: ReportData,
    val isVip: Boolean,
    val isRecharge: Boolean
) : BaseDialog(context) {
    var payData: PayData? = payDataList.firstOrNull { it.payWay == "google" } ?: payDataList.getOrNull(0)
    val anchorId = reportData.actionUid
    val isBot = reportData.isRobot
    val botType = reportData.robotType
    val isSystemMatch = reportData.isProxyIm
    val isSystemCall = reportData.isProxyCall
    val loadingDialogLazy: Lazy<LoadingDialog> = lazy { LoadingDialog(context) }
    val viewModel: PayViewModel by lazy { ViewModelProvider(context as ViewModelStoreOwner)[PayViewModel::class.java] }
    var onClose: (() -> Unit)? = null
    private lateinit var binding: DialogPaymentBinding

    override fun getLayoutId() = R.layout.dialog_payment

    override fun bindView(view: View) {
        binding = DialogPaymentBinding.bind(view)
        binding.btnBuy.setOnClickListener(PayDialogClickListener(binding.btnBuy, this, 0))
        binding.ivClose.setOnClickListener(PayDialogClickListener(binding.ivClose, this, 1))
        binding.layoutUpi.setOnClickListener(PaymentMethodClickListener(this, 0))
        binding.layoutGoogle.setOnClickListener(PaymentMethodClickListener(this, 1))
        markMethod()
    }

    fun selectMethod(payWay: String) {
        payData = payDataList.firstOrNull { it.payWay == payWay } ?: return
        markMethod()
    }

    private fun markMethod() {
        binding.tvPrice.text = payData?.payPackage?.get(selectedIndex)?.priceWithSymbol
        binding.layoutUpi.isSelected = payData?.payWay == "upi"
        binding.layoutGoogle.isSelected = payData?.payWay == "google"
        binding.layoutUpi.setBackgroundColor(if (binding.layoutUpi.isSelected) 0x40FFFFFF else 0)
        binding.layoutGoogle.setBackgroundColor(if (binding.layoutGoogle.isSelected) 0x40FFFFFF else 0)
    }
}
