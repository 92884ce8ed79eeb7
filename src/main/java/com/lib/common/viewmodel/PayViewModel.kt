/*
 * Runs the coin and package purchase flow. loadPayData fetches the package list. createPayOrder
 * asks the server for an order, then either opens a checkout dialog with the order's pay URL or
 * passes the order to Play Billing in purchase. After a Play purchase the token is validated with
 * the server and the coin balance and user are refreshed. A failed order calls onError, and every
 * other path ends in onFinish.
 */
package com.lib.common.viewmodel

import androidx.lifecycle.ViewModel
import app.dialog.CoinAmountDialog
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.blankj.utilcode.util.ActivityUtils
import com.lib.common.entity.UserCoinChange
import com.lib.common.http.ApiService
import com.lib.common.http.api.live.LiveApi
import com.lib.common.http.api.pay.CreateOrderData
import com.lib.common.http.api.pay.CreateOrderInfo
import com.lib.common.http.api.pay.PayApi
import com.lib.common.http.api.pay.PayData
import com.lib.common.utils.DataReportUtil
import com.lib.common.utils.EventBusHelper
import com.lib.common.utils.LiveUtils
import com.lib.common.utils.RequestBodyUtil
import com.lib.common.utils.UserInfoUtils
import dialogs.CheckoutDialog
import kotlinx.coroutines.launch

class PayViewModel : ViewModel() {
    private val api by lazy { ApiService.create(PayApi::class.java) }

    fun loadPayData(onError: () -> Unit, onSuccess: (List<PayData>?) -> Unit, vip: Boolean = false) {
        viewModelScope.launch {
            val body = RequestBodyUtil.build(emptyMap())
            // runCatching turns a thrown exception into null, so network failures reach onError
            // just like a non-200 code.
            val res = runCatching { if (vip) api.newPayVipPkg(body) else api.newPayCpm(body) }.getOrNull()
            if (res?.code == 200) onSuccess(res.data) else onError()
        }
    }

    fun createPayOrder(info: CreateOrderInfo, onError: () -> Unit, onFinish: () -> Unit) {
        viewModelScope.launch {
            // Gson drops null values, so any null field of info is left out of the JSON body.
            val body = mapOf(
                "product_id" to info.productId, "pay_from" to info.fromSource, "page_name" to info.pageName,
                "anchor_id" to info.anchorId, "pay_way" to info.payWay, "price" to info.price,
                "bot_type" to info.botType, "extra" to info.extra, "is_vip" to info.isVip,
                "is_recharge" to info.isRecharge, "is_bot" to info.isBot,
                "is_systemmatch" to info.isSystemMatch, "is_systemcall" to info.isSystemCall
            )
            val res = runCatching { api.createOrder(RequestBodyUtil.build(body)) }.getOrNull()
            val order = res?.data
            // A 200 code without order data also counts as a failure.
            if (res?.code != 200 || order == null) {
                onError()
            } else if (info.payWay == "google") {
                purchase(order, onFinish)
            } else {
                DataReportUtil.reportPayBrowserOpen(
                    info.isVip, info.anchorId, info.fromSource, info.isBot, info.botType, info.price,
                    info.isSystemMatch, info.isSystemCall
                )
                CheckoutDialog(ActivityUtils.getTopActivity(), info, order.payUrl).show()
                // The browser path finishes as soon as the checkout dialog shows. The Google path
                // calls onFinish later, from the billing listener.
                onFinish()
            }
        }
    }

    private fun purchase(order: CreateOrderData, onFinish: () -> Unit) {
        val activity = ActivityUtils.getTopActivity()
        val client = BillingClient.newBuilder(activity).setListener { result, purchases ->
            val token = purchases?.firstOrNull()?.purchaseToken
            // A failed or cancelled flow, or one without a purchase token, ends here with onFinish
            // and sends nothing to the server.
            if (result.responseCode != BillingClient.OK || token == null) {
                onFinish()
                return@setListener
            }
            // viewModelScope runs on the main dispatcher, so the dialog and event below run on the
            // main thread even when the billing callback does not.
            viewModelScope.launch {
                val body = mapOf("order_no" to order.orderNo, "product_id" to order.productId, "purchase_token" to token)
                val res = runCatching { api.validate(RequestBodyUtil.build(body)) }.getOrNull()
                val bean = res?.data
                if (res?.code == 200 && bean != null) {
                    // Computed before saveCoin overwrites the stored balance. A stored 100 and a
                    // validated 600 show 500 in the dialog; computed afterwards, the result would
                    // be 0.
                    val gained = bean.coin - LiveUtils.getUserInfo().coinBalance
                    UserInfoUtils.saveCoin(bean.coin)
                    // The saved user follows the server, so a VIP package makes isPaidUser() true.
                    runCatching { ApiService.create(LiveApi::class.java).userInfo() }.getOrNull()?.data?.let(LiveUtils::saveUser)
                    EventBusHelper.with("event_live_user_coin_change").post(UserCoinChange(bean.coin))
                    DataReportUtil.reportGpPayServerSuccess(order.orderNo, true)
                    CoinAmountDialog(ActivityUtils.getTopActivity(), gained).show()
                } else {
                    // A missing response is reported with code -1 and an empty message.
                    DataReportUtil.reportGpPayServerFail(res?.code ?: -1, order.orderNo, res?.message ?: "")
                }
                // Runs after both the success and the failure branch of the validation.
                onFinish()
            }
        }.build()
        // The listener is bound to this order, so validation always sends this order's number and
        // product.
        client.launchBillingFlow(
            activity,
            BillingFlowParams.newBuilder().setProductId(order.productId).setObfuscatedAccountId(order.orderNo).build()
        )
    }
}
