/*
 * Offers coin packages in a three-column grid, loads pay methods through PayViewModel when created
 * and creates an order when a package is tapped. The pay-method view drives which method's
 * packages fill the grid, and both the item click and createOrder read that view's selectIndex to
 * find the matching PayData. A loading dialog is shown before each request and closed from its
 * callbacks. The balance label is refreshed on show and on a coin-change bus event. show and
 * dismiss toggle the provider's recharge-showing flag, and dismiss also posts a quit event when no
 * coins were gained since the dialog was built.
 */
package app.dialog

import adapter.CoinPackageAdapter
import app.ui.ClickRouter
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.View
import com.lib.common.utils.RouteUtils
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.DialogLifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.lib.common.component.BaseDialog
import com.lib.common.entity.ReportData
import com.lib.common.http.api.pay.CreateOrderInfo
import com.lib.common.http.api.pay.PayData
import com.lib.common.http.api.pay.PayPackage
import com.lib.common.http.api.pay.orderInfo
import com.lib.common.modules.me.IMeProvider
import com.lib.common.utils.DataReportUtil
import com.lib.common.utils.EventBusHelper
import com.lib.common.utils.LiveUtils
import com.lib.common.viewmodel.PayViewModel
import databinding.DialogCoinRechargeBinding
import decoration.GridSpaceItemDecoration
import ext.ViewExt
import listener.ThrottleItemClickListener
import loading.LoadingDialog
import outline.RoundOutlineProvider
import util.ResUtils

class CoinRechargeDialog(
    context: Context,
    val fromSource: String,
    val reportData: ReportData
) : BaseDialog(context) {

    /**
     * Set in bindView; members that touch views, such as createOrder, selectPayPackage and show,
     * throw an uninitialized-property error if reached before it.
     */
    lateinit var viewBinding: DialogCoinRechargeBinding

    /**
     * Package last chosen by an item click or by selectPayPackage; null when there is no pay data
     * or no matching package.
     */
    var selectedPackage: PayPackage? = null

    /**
     * Pay methods from loadPayData; stays null if the load returned null or empty, which turns
     * package clicks and createOrder into no-ops.
     */
    var payDataList: List<PayData>? = null

    /**
     * Balance captured when the dialog is built; dismiss compares against it to tell whether the
     * balance rose.
     */
    private val initialCoinBalance = LiveUtils.getUserInfo().coinBalance

    /**
     * Shared by the initial pay-data load and by order creation; each request shows it first and
     * its callbacks dismiss it.
     */
    val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(context)
    }

    val mAdapter = CoinPackageAdapter(2)

    var isFirstLoad = true

    override fun bindView(view: View) {
        viewBinding = DialogCoinRechargeBinding.bind(view)
        with(viewBinding.rvPackages) {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(context, 3)
            adapter = mAdapter
            val spaceSize = ResUtils.dp2px(5)
            // The 3 here matches the grid's span count above; keep the two in step if the column
            // count changes.
            addItemDecoration(GridSpaceItemDecoration(spaceSize, 3))
        }
        // Only the private-chat source shows the insufficient-coins tip; every other source hides
        // the tip container.
        if (fromSource == "PAGE_IM_CHAT_PRIVATE") {
            ViewExt.setVisible(viewBinding.tipsContainer, true)
            viewBinding.tvTips.text = context.getString(R.string.coin_insufficient_tips)
        } else {
            ViewExt.setVisible(viewBinding.tipsContainer, false)
        }
        viewBinding.contentContainer.apply {
            // Clipping to the outline is what lets the round outline provider crop the content's
            // corners.
            clipToOutline = true
            outlineProvider = RoundOutlineProvider(com.blankj.utilcode.util.SizeUtils.dp2px(16f), 1)
        }
        viewBinding.tvCoinBalance.text = LiveUtils.getUserInfo().coinBalance.toString()
        viewBinding.tvDesc.text =
            ResUtils.getString(context, R.string.live_buy_coin_desc_tips)

        viewBinding.ivClose.apply {
            setImageResource(R.drawable.ic_close_black_24dp)
            setOnClickListener(ClickRouter(this@CoinRechargeDialog, 13))
        }

        // Tapping outside goes through the dismiss override, so it reports and clears the showing
        // flag like the close button path.
        viewBinding.outsideView.setOnClickListener {
            dismiss()
        }

        val tip = context.resources.getString(R.string.live_buy_coin_desc_tips)
        val end1 = context.resources.getString(R.string.user_agreement)
        val end2 = context.resources.getString(R.string.user_privacy)
        val ss = SpannableString(tip)
        // Both labels must occur in the tip text; indexOf returns -1 otherwise and setSpan would
        // get a negative start. Example: tip "Agree to User Agreement" with end1 "User Agreement"
        // gives start 9 and end 23.
        val indexPrivacy1 = tip.indexOf(end1)
        val indexPrivacyEnd1 = indexPrivacy1 + end1.length
        val indexPrivacy2 = tip.indexOf(end2)
        val indexPrivacyEnd2 = indexPrivacy2 + end2.length
        ss.setSpan(UnderlineSpan(), indexPrivacy1, indexPrivacyEnd1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Each label range gets an underline plus a UserPrivacySpan over exactly the same
        // characters.
        ss.setSpan(UserPrivacySpan(this, end1, 1), indexPrivacy1, indexPrivacyEnd1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(UnderlineSpan(), indexPrivacy2, indexPrivacyEnd2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(UserPrivacySpan(this, end2, 0), indexPrivacy2, indexPrivacyEnd2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without a link movement method, clickable spans inside the text receive no taps.
        viewBinding.tvDesc.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.tvDesc.text = ss
        // Item clicks are throttled to one per 500 ms
        mAdapter.setOnItemClickListener(ThrottleItemClickListener(500L) { _, _, position ->
            selectedPackage = payDataList?.getOrNull(viewBinding.payMethodView.selectIndex)
                ?.payPackage?.get(position)
            // createOrder re-reads the same selected method, so the order uses the package at this
            // position in that method's list.
            createOrder(position)
        })
        // Switching pay method swaps the grid contents to that method's packages, keeping adapter
        // positions aligned with the selected method.
        viewBinding.payMethodView.setOnPayMethodSelect { payWayInfo ->
            mAdapter.setList(payWayInfo.payPackage)
        }
        // The observer is bound to a lifecycle owner derived from this dialog, so updates stop
        // with that lifecycle.
        EventBusHelper.with("event_live_user_coin_change")
            .observe(DialogLifecycleOwner.of(this)) {
                viewBinding.tvCoinBalance.text = LiveUtils.getUserInfo().coinBalance.toString()
            }
    }

    override fun dismiss() {
        // The base dismissal runs first, then reporting and the provider flag update.
        super.dismiss()
        // A balance not above the starting value means no coins were gained. Example: built at 100
        // and closed at 100 posts the quit event; closed at 150 does not.
        if (LiveUtils.getUserInfo().coinBalance <= this.initialCoinBalance) {
            EventBusHelper.with("event_quit_coin_recharge_finish").post(
                ReportData(
                    reportData.actionUid,
                    fromSource,
                    reportData.robotType,
                    reportData.isRobot,
                    reportData.callType,
                    reportData.isProxyIm,
                    reportData.isProxyCall,
                )
            )
        }
        (RouteUtils.requireProvider(IMeProvider::class.java, "navigation(...)") as IMeProvider).setCoinRechargeShowing(false)
    }

    override fun getLayoutId() = R.layout.dialog_coin_recharge

    private val viewModel by lazy {
        // Casts context to ViewModelStoreOwner, so the dialog must be built with such a context or
        // first access throws ClassCastException; the view model is scoped to that owner.
        ViewModelProvider(context as ViewModelStoreOwner)[PayViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingDialog.show()
        // Both callbacks close the loading dialog; only the second, given a non-empty list, stores
        // the data and fills the pay-method view.
        viewModel.loadPayData(
            {
                loadingDialog.dismiss()
            },
            { payDataList ->
                loadingDialog.dismiss()
                // A null or empty result leaves payDataList null, so the grid stays empty and
                // clicks do nothing.
                if (payDataList.isNullOrEmpty()) {
                    return@loadPayData
                }
                // The qualified this is required because the lambda parameter shadows the field.
                this@CoinRechargeDialog.payDataList = payDataList
                viewBinding.payMethodView.upDataPayData(payDataList, reportData = reportData, fromSource = fromSource)
            }
        )

        DataReportUtil.reportEvent(
            mapOf(
                Pair("action", "pay_gem_dialogview"),
                Pair("pay_from", fromSource),
                Pair("anchor_id", reportData.actionUid),
                Pair("anchor_type", if(reportData.isRobot) "bot" else "anchor").let {
                    // For these three sources anchor_type is blanked; e.g. "discover" with a bot
                    // sends "" instead of "bot". Unlike the payment dialog listener, "match" is
                    // not in this list.
                    if (fromSource == "vipcenter" || fromSource == "gemcenter" || fromSource == "discover") {
                        Pair("anchor_type", "")
                    } else {
                        it
                    }
                },
                Pair("bot_type", reportData.robotType),
                Pair("is_systemmatch", reportData.isProxyIm),
                Pair("is_systemcall", reportData.isProxyCall)
            )
        )
    }

    fun createOrder(position: Int) {
        // Uses the method currently selected in the pay-method view; null data skips the whole
        // block, including the loading dialog.
        val payData = payDataList?.getOrNull(viewBinding.payMethodView.selectIndex)

        payData?.apply {
            val productId = payPackage[position].productId
            loadingDialog.show()
            // orderInfo is a shared top-level property, not a local; each order created here or in
            // PayDialogClickListener overwrites it, and the call below reads it straight after
            // assignment.
            orderInfo = CreateOrderInfo(
                productId,
                fromSource,
                "diamond_purchase_dialog",
                reportData.actionUid,
                payWay,
                payPackage[position].priceWithSymbol,
                reportData.robotType,
                "",
                false,
                false,
                reportData.isRobot,
                reportData.isProxyIm,
                reportData.isProxyCall
            )
            viewModel.createPayOrder(orderInfo!!, DismissDialogAction(this@CoinRechargeDialog, 0), DismissDialogAction(this@CoinRechargeDialog, 1))
        }
    }

    fun selectPayPackage(coin: Int) {
        val list = payDataList?.getOrNull(viewBinding.payMethodView.selectIndex)?.payPackage
        // indexOfFirst yields -1 when no package has that coin count, and the elvis gives -1 when
        // there is no list; getOrNull(-1) then clears selectedPackage. Example: coins 100, 500,
        // 1000 with coin 500 select position 1.
        mAdapter.selectedPosition = list?.indexOfFirst { it.coin == coin } ?: -1
        selectedPackage = list?.getOrNull(mAdapter.selectedPosition)
        isFirstLoad = false
    }

    override fun show() {
        super.show()
        (RouteUtils.requireProvider(IMeProvider::class.java, "navigation(...)") as IMeProvider).setCoinRechargeShowing(true)
        // Refreshes the balance on every show, since it may have changed while the dialog was
        // hidden.
        viewBinding.tvCoinBalance?.text = LiveUtils.getUserInfo().coinBalance.toString()
    }
}
