/*
 * Describes an order being created; the top-level orderInfo holds the current one for the whole
 * process and starts as null.
 */
package com.lib.common.http.api.pay

data class CreateOrderInfo(
    val productId: String,
    val fromSource: String,
    val pageName: String,
    val anchorId: String,
    val payWay: String,
    val price: String,
    val botType: String,
    val extra: String,
    val isVip: Boolean,
    val isRecharge: Boolean,
    val isBot: Boolean,
    val isSystemMatch: Boolean,
    val isSystemCall: Boolean
)

var orderInfo: CreateOrderInfo? = null
