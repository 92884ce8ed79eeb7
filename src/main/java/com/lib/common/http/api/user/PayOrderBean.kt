/*
 * An order's number, coin amount and status, read from capitalized JSON keys.
 */
package com.lib.common.http.api.user

import com.google.gson.annotations.SerializedName

data class PayOrderBean(
    @SerializedName("OrderNo") val orderNo: String,
    @SerializedName("Coin") val coin: Int,
    @SerializedName("Status") val status: Int
)
