/*
 * Response and parameter types for matching and video calls, plus one flag shared across the
 * process.
 */
package com.lib.common.http.api.live

import com.lib.common.http.api.im.ImBusinessBean
import com.lib.connect.entity.MatchUserInfo
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Being atomic, it can be claimed with compareAndSet, and only one thread succeeds; it starts
 * false.
 */
val matchRequest = AtomicBoolean(false)

data class UserMatchData(
    val pingToken: String? = null,
    val resp: ImBusinessBean.Data.VideoAnswerRespDTO? = null,
    val users: ArrayList<MatchUserInfo>? = null,
)

data class ChannelIDParamsBean(
    val channelId: String = "",
    val token: String = "",
    val callId: Int = 0,
    val uid: Int = 0,
    val videoUrl: String? = null,
)

data class HeartbeatBean(val status: Int = 0)

data class CallReportBean(val coinBalance: Int = 0)
