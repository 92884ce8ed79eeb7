/*
 * Payment answers with capitalized JSON keys; SerializedName maps each key onto a camel-case
 * field.
 */
package com.lib.common.http.api.pay

import com.google.gson.annotations.SerializedName

data class CreateOrderData(
    @SerializedName("OrderNo") val orderNo: String,
    @SerializedName("ProductID") val productId: String,
    @SerializedName("PayUrl") val payUrl: String
)

data class PayToastBean(@SerializedName("Show") val show: Boolean, @SerializedName("Text") val text: String)
