/*
 * Declares the Retrofit payment endpoints, which load package lists, the VIP notice, order
 * creation and purchase validation. Each is a suspend POST that takes a caller-built RequestBody
 * and returns a BaseData-wrapped reply.
 */
package com.lib.common.http.api.pay

import com.lib.common.http.api.BaseData
import com.lib.common.http.api.user.PayOrderBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface PayApi {
    @POST("/newpay/first_pkg")
    suspend fun newPayFirstPkg(@Body body: RequestBody): BaseData<List<PayData>>

    @POST("/newpay/cpm")
    suspend fun newPayCpm(@Body body: RequestBody): BaseData<List<PayData>>

    /**
     * Returns a single PayToastBean rather than a list.
     */
    @POST("/newpay/check_vip_toast")
    suspend fun vipToast(@Body body: RequestBody): BaseData<PayToastBean>

    @POST("/newpay/vip_pkg")
    suspend fun newPayVipPkg(@Body body: RequestBody): BaseData<List<PayData>>

    @POST("/pay/create_order")
    suspend fun createOrder(@Body body: RequestBody): BaseData<CreateOrderData>

    /**
     * The query string is fixed in the path, so Retrofit sends from=google on every validate call.
     */
    @POST("/pay/validate?from=google")
    suspend fun validate(@Body body: RequestBody): BaseData<PayOrderBean>
}
