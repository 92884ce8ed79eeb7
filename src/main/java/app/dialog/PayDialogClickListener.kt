/*
 * Handles the buy and close clicks of a PaymentDialog, choosing the path by type: 0 is buy, any
 * other value is close. Both paths drop clicks that arrive within 500 ms of the last recorded
 * click on the tracked view, unless that view is Checkable, and report an analytics event only
 * when the dialog's payData has a pay way. Buy reads the package at the dialog's selectedIndex,
 * shows the dialog's loading dialog and creates an order; close invokes onClose, reports, then
 * dismisses. All state lives on the dialog, which this listener reads.
 */
package app.dialog

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.lib.common.http.api.pay.CreateOrderInfo
import com.lib.common.http.api.pay.orderInfo
import com.lib.common.kotlin_ext.ClickExt
import com.lib.common.utils.DataReportUtil
import com.lib.common.widget.CommonMainColorButton

/**
 * view is the one whose last-click time is tracked and type-checked; the v passed to onClick is
 * not used.
 */
class PayDialogClickListener(
    private val view: View,
    private val dialog: PaymentDialog,
    private val type: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> { // buy button
                // Uptime is monotonic, so wall-clock changes can't break the 500 ms window.
                val uptimeMillis = SystemClock.uptimeMillis()
                // Ignore repeated clicks within 500 ms, except on checkable views
                if (ClickExt.sinceLastClick(uptimeMillis, view) > 500L || view is Checkable) {
                    ClickExt.setLastClickTime(uptimeMillis, view)
                    // The buy path expects a CommonMainColorButton and throws ClassCastException
                    // for any other tracked view.
                    view as CommonMainColorButton
                    // Read once so the report and the order use the same package index.
                    val selectedIndex = dialog.selectedIndex
                    // Reporting is skipped when payData or its payWay is null; the order below
                    // still runs whenever payData itself is non-null.
                    if (dialog.payData?.payWay != null) {
                        val payWay = dialog.payData!!.payWay
                        DataReportUtil.reportEvent(
                            mapOf(Pair("action", if (dialog.isVip) "pay_vip_payment_buy_dialogclick" else "pay_gem_payment_buy_dialogclick"),
                                Pair("pay_from", dialog.fromSource),
                                Pair("anchor_id", dialog.anchorId),
                                Pair("pay_type", payWay),
                                Pair("anchor_type", if(dialog.isBot) "bot" else "anchor").let {
                                    // This list includes "match", so for these four sources
                                    // anchor_type is sent empty.
                                    if (dialog.fromSource == "vipcenter" || dialog.fromSource == "gemcenter" || dialog.fromSource == "match" || dialog.fromSource == "discover") {
                                        Pair("anchor_type", "")
                                    } else {
                                        it
                                    }
                                },
                                Pair("bot_type", dialog.botType),
                                Pair("price", dialog.payData!!.payPackage[selectedIndex].priceWithSymbol),
                                Pair("is_systemmatch", dialog.isSystemMatch),
                                Pair("is_systemcall", dialog.isSystemCall)
                            ))}
                    dialog.payData?.let {
                        // selectedIndex must be within payPackage or the lookup throws
                        // IndexOutOfBoundsException.
                        val productId = it.payPackage[selectedIndex].productId
                        dialog.loadingDialogLazy.value.show()
                        // Writes the shared top-level orderInfo that CoinRechargeDialog also
                        // overwrites; it is read back immediately below.
                        orderInfo = CreateOrderInfo(
                            productId,
                            dialog.fromSource,
                            dialog.pageName,
                            dialog.anchorId,
                            it.payWay,
                            it.payPackage[selectedIndex].priceWithSymbol,
                            dialog.botType,
                            "",
                            dialog.isVip,
                            dialog.isRecharge,
                            dialog.isBot,
                            dialog.isSystemMatch,
                            dialog.isSystemCall
                        )
                        // Both callbacks only hide the loading dialog; dismissing the payment
                        // dialog is left to other code.
                        dialog.viewModel.createPayOrder(
                            orderInfo!!,
                            { dialog.loadingDialogLazy.value.dismiss() },
                            { dialog.loadingDialogLazy.value.dismiss() }
                        )
                    }
                }
            }
            else -> { // close button
                // Same 500 ms throttle as the buy path, tracked on the same view.
                val uptimeMillis = SystemClock.uptimeMillis()
                if (ClickExt.sinceLastClick(uptimeMillis, view) > 500L || view is Checkable) {
                    ClickExt.setLastClickTime(uptimeMillis, view)
                    // The close path expects an ImageView and throws ClassCastException otherwise.
                    view as ImageView
                    val dialog2 = dialog
                    // onClose runs before reporting and dismissal, even when no pay data was
                    // loaded.
                    dialog2.onClose?.invoke()

                    if (dialog2.payData?.payWay != null) {
                        val payWay = dialog2.payData!!.payWay
                        DataReportUtil.reportEvent(
                            mapOf(Pair("action", if (dialog2.isVip) "pay_vip_payment_close_dialogclick" else "pay_gem_payment_close_dialogclick"),
                                Pair("pay_from", dialog2.fromSource),
                                Pair("anchor_id", dialog2.anchorId),
                                Pair("pay_type", payWay),
                                Pair("anchor_type", if(dialog2.isBot) "bot" else "anchor").let {
                                    if (dialog2.fromSource == "vipcenter" || dialog2.fromSource == "gemcenter" || dialog2.fromSource == "match" || dialog2.fromSource == "discover") {
                                        Pair("anchor_type", "")
                                    } else {
                                        it
                                    }
                                },
                                Pair("bot_type", dialog2.botType),
                                Pair("price", dialog2.payData!!.payPackage[dialog2.selectedIndex].priceWithSymbol),
                                Pair("is_systemmatch", dialog2.isSystemMatch),
                                Pair("is_systemcall", dialog2.isSystemCall)
                            ))}
                    // Dismissal comes last so the report can still read the dialog's fields.
                    dialog2.dismiss()
                }
            }
        }
    }
}
