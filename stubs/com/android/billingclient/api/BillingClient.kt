// Stand-in for Google Play Billing's BillingClient: every purchase answers unpaid unless a test sets testPurchaseToken.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {
    class Builder {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(l: PurchasesUpdatedListener) = apply { listener = l }
        fun build() = BillingClient(listener)
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val token = testPurchaseToken
        // Unlike Play Billing, no UI opens and no connection is needed; the listener soon gets
        // USER_CANCELED, or OK with testPurchaseToken's purchase.
        Handler(Looper.getMainLooper()).post {
            if (token == null) {
                listener?.onPurchasesUpdated(BillingResult(USER_CANCELED), null)
            } else {
                listener?.onPurchasesUpdated(BillingResult(OK), listOf(Purchase(token, params.productId)))
            }
        }
        return BillingResult(OK)
    }

    companion object {
        const val OK = 0
        const val USER_CANCELED = 1

        /** Set only by a test's own call; null means the user leaves the purchase unpaid. */
        @JvmStatic
        var testPurchaseToken: String? = null

        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}
