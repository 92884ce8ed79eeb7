/*
 * Opens the call screen from a video answer. It copies the answer into a LiveUser marked as not
 * yet answered, then routes to the live screen with the user, call parameters, call id and channel
 * id as extras.
 */
package com.lib.common.manager

import com.lib.common.utils.RouteUtils
import com.lib.common.entity.CallCommonParams
import com.lib.common.entity.LiveUser
import com.lib.common.http.api.im.ImBusinessBean

object CallManager {
    @JvmStatic
    fun startCall(resp: ImBusinessBean.Data.VideoAnswerRespDTO, callType: String, matchId: Long, params: CallCommonParams) {
        val user = LiveUser(
            resp.age, resp.headImage, resp.nickName, resp.uid, resp.userCountry, callType,
            false, resp.isRobot, resp.robotType, resp.costPer,
        )
        RouteUtils.navigate("/live/live", "match") {
            it.withParcelable("data_live_user_info", user)
                .withParcelable("data_call_common_params", params)
                .withInt("data_call_id", resp.callID)
                .withString("data_channel_id", resp.channelId)
        }
    }
}
