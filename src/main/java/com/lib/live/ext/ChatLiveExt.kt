/*
 * Helpers over ChatLiveActivity state. A call counts as outgoing when the anchor's callType is
 * "call". holdUpCancel reports the quit reason, marks the call cancelled, hangs up a known channel
 * and closes the screen. canShowNext holds only for calls that came from a match.
 */
package com.lib.live.ext

import com.lib.common.utils.DataReportUtil
import com.lib.common.utils.LiveUtils
import com.lib.connect.HangupMessage
import com.lib.live.chat.ChatLiveActivity

fun ChatLiveActivity.isOutgoing() = mTargetEntity.callType == "call"

fun ChatLiveActivity.currentUid() = LiveUtils.getUserId()

fun ChatLiveActivity.targetUid() = mTargetEntity.uid

fun ChatLiveActivity.holdUpCancel(reason: String) {
    DataReportUtil.sharedInstance.reportDevCallQuit(0, reason)
    isCancelled = true
    if (mChannelId.isNotEmpty()) viewModel.hangUp(mChannelId, HangupMessage(0))
    closeChat()
}

object LiveExtensions {
    @JvmStatic
    fun canShowNext(activity: ChatLiveActivity) = activity.reportAttrs.callFrom == "match"
}
