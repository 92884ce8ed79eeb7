/*
 * Runs one of thirteen numbered actions, or a default, against ChatLiveActivity, chosen by
 * actionIndex. This lets one class serve as a factory or a callback. Some branches build and
 * return objects (view binding, music controller, helper, video controller, RTC handler, RTC
 * engine). The others change activity state or leave the screen and return Unit. Branches create
 * further instances for later events: index 4 wires index 11 as the playback error handler, and
 * CallAnchorFailHandler wires index 12.
 */
package com.lib.live.chat

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.common.controller.CommonMusicPlayerController
import com.lib.common.entity.ReportData
import com.lib.common.modules.me.IMeProvider
import com.lib.common.utils.DataReportUtil
import com.lib.common.utils.EventTracker
import com.lib.common.utils.LiveUtils
import com.lib.connect.HangupMessage
import com.lib.live.delegate.VideoPlayController
import com.lib.live.ext.currentUid
import com.lib.live.ext.holdUpCancel
import com.lib.live.ext.targetUid
import databinding.DialogChatLiveHoldUpCancelBinding
import helper.ChatLiveHelper
import prefs.PrefsUtil
import rtc.RtcEngineHolder
import widget.setVisible

class ChatLiveActionLambda(val activity: ChatLiveActivity,
                           val actionIndex: Int) : Function0<Any?> {

    /**
     * Any index outside 0..12 falls to the else branch. That branch shows the gift and coin views
     * only for paid users and hides connectView.
     */
    override fun invoke(): Any? {
        return when (actionIndex) {
            0 -> with(activity) {
                cancelHoldUpTimer()
                Unit
            }

            1 -> with(activity) {
                DialogChatLiveHoldUpCancelBinding.inflate(layoutInflater)
            }

            2 -> with(activity) {
                CommonMusicPlayerController(lifecycle)
            }

            3 -> with(activity) {
                ChatLiveHelper(this)
            }

            4 -> with(activity) {
                VideoPlayController(binding.viewRemoteToDraw).apply {
                    // A playback error ends the call through holdUpCancel with the reason
                    // robot_end (action 11).
                    onPlayError = ChatLiveActionLambda(activity, 11)
                }
            }

            5 -> with(activity) {
                // Gets IMeProvider through ARouter and shows the report dialog for mTarget. The
                // report is tagged with the current uid, the target's robot info and whether a
                // call is live.
                val meProvider: IMeProvider = ARouter.getInstance().navigation(IMeProvider::class.java)
                com.lib.common.modules.me.ReportDialogs.show(
                    meProvider,
                    this,
                    lifecycleScope,
                    mTarget,
                    ReportData(
                        reportFrom = currentUid().toString(),
                        reportTo = mTarget,
                        robotType = mTargetEntity.robotType,
                        isRobot = mTargetEntity.isRobot(),
                        inCall = isInCall
                    )
                )
            }

            6 -> with(activity) {
                ChatLiveRtcHandler(this)
            }

            7 -> with(activity) {
                val engine = RtcEngineHolder.rtcEngine
                // Adds the handler delegate only when an engine exists. The branch returns that
                // engine, or null when RtcEngineHolder holds none.
                engine?.addHandler(rtcEngineHandlerDelegate.value)
                engine
            }

            8 -> with(activity) {
                // This is the wait-timeout exit: the flag is set before the timeout quit is
                // reported and onBackPressed(true, false) runs.
                isWaitingTimeOut = true
                DataReportUtil.sharedInstance.reportDevCallQuit(0, "timeout")
                onBackPressed(true, false)
                Unit
            }

            9 -> with(activity) {
                // Free calls fall through with no effect. A non-free call is blocked for paid
                // users with the low-balance dialog, and for others by routing to the dialog path
                // with callback 5.
                if (!LiveUtils.isFreeCall(targetUid())) {
                    if (LiveUtils.isPaidUser()) {
                        EventTracker.reportCallBlocked(reportAttrs.toMap(), "low_balance")
                        // When lowBalanceDialog holds null, nothing is shown, but the event is
                        // still reported and the flag below is still set. Dismissing the dialog
                        // goes to ChatLiveDismissListener callback 2.
                        lowBalanceDialog.value?.also {
                            it.setOnDismissListener(
                                ChatLiveDismissListener(
                                    this,
                                    dismissCallbackId = 2
                                )
                            )
                        }?.show()
                    } else {
                        EventTracker.reportCallBlocked(reportAttrs.toMap(), "unpaid")
                        com.lib.common.utils.RouteUtils.navigateWithTarget(
                            "/match/members/ship/dialog_a",
                            this,
                            0,
                            mTarget,
                            ChatLiveCallback(activity, 5)
                        )
                    }
                    // Set on both blocked paths, so the activity finishes in onResume after the
                    // blocking screen goes away.
                    isNeedFinishInOnResume = true
                }
                Unit
            }

            // Confirmation of the hang-up: sends two analytics events, then either leaves at once
            // or hangs up the call.
            10 -> with(activity) {
                val kvs = reportAttrs.toMap()
                val status = callResult
                val role = callRole()
                val hangupConfirmMap = hashMapOf<String, Any>("action" to "call_hangup_confirm_click")
                hangupConfirmMap["status"] = status
                hangupConfirmMap["call_role"] = role
                hangupConfirmMap.putAll(kvs)
                DataReportUtil.sharedInstance.report(hangupConfirmMap)

                // 通话统计时间
                val callSec = PrefsUtil.getLong("key_live_duration", 0L)
                // call_sec is the total stored under key_live_duration, or 0 when nothing was
                // saved.
                val hangupTimeMap = hashMapOf<String, Any>().apply {
                    put("action", "hangup_button_confirm_click")
                    put("call_id", mChannelId)
                    // 总共通话时间
                    put("call_sec", callSec)
                    put("is_start", isStart)
                    put("first_frame_suc", isFirstFrameReceived)
                }
                DataReportUtil.sharedInstance.report(hangupTimeMap)

                // 视频不在拨打中或者未开始拨打 当结束
                if (!isCallOutState || !isStart) {
                    // Reached when the call is not dialing out or has not started. The quit is
                    // reported as confirm cancel and the screen is left directly.
                    DataReportUtil.sharedInstance.reportDevCallQuit(0, "confirm cancel")
                    onBackPressed(true, false)
                } else {
                    // The hang-up message is sent only if the call is not already cancelled, with
                    // isNeedSendRoomMsg set first. holdUpCancel("hangup") runs either way.
                    if (!isCancelled) {
                        isNeedSendRoomMsg = true
                        viewModel.hangUp(mChannelId, HangupMessage(14))
                    }
                    holdUpCancel("hangup")
                }
                Unit
            }

            11 -> with(activity) {
                holdUpCancel("robot_end")
                Unit
            }

            // Confirm action of the anchor-failure dialog.
            12 -> with(activity) {
                DataReportUtil.sharedInstance.reportDevCallQuit(0, "call anchor fail")
                closeChat()
                Unit
            }

            else -> with(activity) {
                binding.imageGift.setVisible(LiveUtils.isPaidUser())
                binding.viewLiveUseCoin.setVisible(LiveUtils.isPaidUser())
                binding.connectView.setVisible(false)
                Unit
            }
        }
    }
}
