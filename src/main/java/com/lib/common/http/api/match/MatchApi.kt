/*
 * Declares the Retrofit endpoints for follow state, user and anchor tags, the blacklist, anchor
 * listings and video channel setup. Every call is a suspend POST whose reply is decoded into a
 * BaseData wrapper around the typed payload. Callers build each RequestBody themselves, except
 * statisticsOnline and anchorCountry, which send no body.
 */
package com.lib.common.http.api.match

import com.lib.common.http.api.BaseData
import com.lib.common.http.api.live.ChannelIDParamsBean
import com.lib.common.http.api.login.UserInfo
import com.lib.common.http.api.user.FollowStatusBean
import com.lib.common.http.api.user.SLiveCountry
import com.lib.common.http.api.user.UserTag
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit generates the implementation, and because every method suspends, each call must run
 * inside a coroutine.
 */
interface MatchApi {

    // 其他-待检测要被检测的人数
    @POST("/other/statistics_online")
    suspend fun statisticsOnline(): BaseData<Int>

    // 用户-关注新增接口
    @POST("/follow/new")
    suspend fun followNew(@Body body: RequestBody): BaseData<FollowStatusBean>

    // 用户-关注移除接口
    @POST("/follow/remove")
    suspend fun followRemove(@Body body: RequestBody): BaseData<FollowStatusBean>

    // 视讯-确认接通频道
    @POST("/video/ready/channel")
    suspend fun readyChannels(@Body body: RequestBody): BaseData<ChannelIDParamsBean>

    /**
     * Uses the same FollowStatusBean as followNew and followRemove, so querying and changing the
     * follow state share one model.
     */
    @POST("/follow/is_follow")
    suspend fun isFollow(@Body body: RequestBody): BaseData<FollowStatusBean>

    /**
     * The payload is typed Any? and is never parsed into a model, so callers can read only the
     * BaseData wrapper.
     */
    @POST("/anchor/look_report")
    suspend fun lookReport(@Body body: RequestBody): BaseData<Any?>

    /**
     * Returns the same UserTag list type as anchorTags.
     */
    @POST("/user/tags")
    suspend fun getUserTags(@Body body: RequestBody): BaseData<List<UserTag>>


    /**
     * The payload is typed Any, so callers rely only on the wrapper's own fields.
     */
    @POST("/blacklist/add")
    suspend fun blacklistAdd(@Body body: RequestBody): BaseData<Any>

    // 主播-按国家分组展示主播列表
    @POST("/anchor/country")
    suspend fun anchorCountry(): BaseData<List<SLiveCountry>>

    // 主播-获取视讯的临时Channel ID
    @POST("/video/join/channel")
    suspend fun joinChannels(@Body requestBody: RequestBody): BaseData<ChannelIDParamsBean>

    @POST("/anchor/hunting_by_guest")
    suspend fun anchorHunting(@Body body: RequestBody): BaseData<UserInfo>


    /**
     * Shares the List<UserTag> reply type with getUserTags.
     */
    @POST("/anchor/tags")
    suspend fun anchorTags(@Body body: RequestBody): BaseData<List<UserTag>>

}
