/*
 * Declares the match, user and video-call endpoints as suspend calls that return BaseData
 * envelopes. It is not built here; ApiService.create gives it the same base URL, token header and
 * 401 check as ApiService.
 */
package com.lib.common.http.api.live

import com.lib.common.http.api.BaseData
import com.lib.common.http.api.login.UserInfo
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface LiveApi {
    @POST("/match/user")
    suspend fun matchUser(@Body body: RequestBody): BaseData<UserMatchData>

    @POST("/match/ping")
    suspend fun matchPing(@Body body: RequestBody): BaseData<UserMatchData>

    @POST("/match/cancel")
    suspend fun matchCancel(@Body body: RequestBody): BaseData<Any?>

    /**
     * Sends no body, so the request carries only the token header added by the interceptor.
     */
    @POST("/user/info")
    suspend fun userInfo(): BaseData<UserInfo>

    @POST("/video/hangup")
    suspend fun hangUp(@Body body: RequestBody): BaseData<Any?>

    @POST("/video/heartbeat")
    suspend fun heartbeat(@Body body: RequestBody): BaseData<HeartbeatBean>

    @POST("/video/report")
    suspend fun report(@Body body: RequestBody): BaseData<CallReportBean>
}
