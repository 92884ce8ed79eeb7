// Stand-in for Google Play Billing's BillingResult, BillingFlowParams and Purchase.
package com.android.billingclient.api

class BillingResult(val responseCode: Int)

/**
 * Play Billing's Purchase parses a product list from JSON instead.
 */
class Purchase(val purchaseToken: String, val productId: String)

class BillingFlowParams(val productId: String, val obfuscatedAccountId: String) {
    class Builder {
        private var productId = ""
        private var accountId = ""
        fun setProductId(id: String) = apply { productId = id }
        fun setObfuscatedAccountId(id: String) = apply { accountId = id }
        fun build() = BillingFlowParams(productId, accountId)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
