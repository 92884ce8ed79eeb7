/*
 * Drives one video call from opening to close. setupView reads the anchor, report parameters and
 * channel from the intent. initData may block a call that cannot be paid; otherwise startCall
 * rings, arms a 30 s wait and joins. onCallStarted starts the first charge after the ready answer
 * and a 10 s heartbeat, and each reschedules itself on the main handler. Every exit ends in
 * closeChat.
 */
package com.lib.live.chat

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import app.dialog.CoinRechargeDialog
import app.dispatch.LambdaCallback
import com.lib.common.utils.RouteUtils
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.common.component.BaseActivity
import com.lib.common.component.launchRequest
import com.lib.common.controller.CommonMusicPlayerController
import com.lib.common.entity.CallCommonParams
import com.lib.common.entity.LiveUser
import com.lib.common.entity.ReportData
import com.lib.common.http.Errors
import com.lib.common.utils.LiveUtils
import com.lib.common.utils.UserInfoUtils
import com.lib.connect.HangupMessage
import com.lib.gift.GiftFragment
import com.lib.live.delegate.VideoPlayController
import com.lib.live.ext.currentUid
import com.lib.live.ext.holdUpCancel
import com.lib.live.ext.isOutgoing
import com.lib.live.ext.targetUid
import com.selretor.meet.R
import databinding.ActivityChatLiveBinding
import databinding.DialogChatLiveHoldUpCancelBinding
import helper.ChatLiveHelper
import io.agora.rtc2.RtcEngine

/** The video call screen: joins the channel, waits up to 30 s for the anchor, counts and charges the call. */
@Route(path = "/live/live")
class ChatLiveActivity : BaseActivity() {
    var callStartTime = 0L
    var reportAttrs = CallCommonParams()
    var mTarget = ""
    lateinit var mTargetEntity: LiveUser
    /**
     * Starts as "calling" and becomes "connected" once onCallStarted runs.
     */
    var callResult = "calling"
    var mChannelId = ""
    var isInCall = false
    /**
     * When set, onBackPressed sends hang-up type 1 instead of 0.
     */
    var isWaitingTimeOut = false
    /**
     * When set, initData skips startCall, and any resume after the first closes the screen.
     * ChatLiveDismissListener clears it before starting the call.
     */
    var isNeedFinishInOnResume = false
    /**
     * Lets onCallStarted run once, even if both the RTC join and the robot path report a start.
     */
    var isStart = false
    var isFirstFrameReceived = false
    var isCallOutState = false
    var isCancelled = false
    var isNeedSendRoomMsg = false
    lateinit var binding: ActivityChatLiveBinding
    val viewModel by lazy { ViewModelProvider(this)[ChatLiveViewModel::class.java] }
    /**
     * closeChat removes this same handler instance from the engine.
     */
    val rtcEngineHandlerDelegate = lazy { ChatLiveActionLambda(this, 6)() as ChatLiveRtcHandler }
    val lowBalanceDialog: Lazy<Dialog?> = lazy { CoinRechargeDialog(this, "live", ReportData(mTarget, "live")) }
    private val holdUpBinding = lazy { ChatLiveActionLambda(this, 1)() as DialogChatLiveHoldUpCancelBinding }
    /**
     * Each of these lazy members is built on first use by one ChatLiveActionLambda kind. closeChat
     * checks isInitialized, so it never builds one just to release it.
     */
    private val ringtone = lazy { ChatLiveActionLambda(this, 2)() as CommonMusicPlayerController }
    private val helper = lazy { ChatLiveActionLambda(this, 3)() as ChatLiveHelper }
    private val robotVideo = lazy { ChatLiveActionLambda(this, 4)() as VideoPlayController }
    private val engine = lazy { ChatLiveActionLambda(this, 7)() as RtcEngine? }
    /**
     * startCall posts it for 30 s, and cancelHoldUpTimer removes it once the anchor is in.
     */
    private val waitTimeout = ChatLiveInvokeRunnable(0, ChatLiveActionLambda(this, 8))
    /**
     * Carries the wait timeout and the charge and heartbeat loops, so closeChat can drop them all
     * with one call.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Makes onResume skip its first call, which follows creation, so only a return to the screen
     * closes a blocked call.
     */
    private var resumedOnce = false

    fun callRole() = if (isOutgoing()) "caller" else "callee"

    fun currentAnchor() = mTargetEntity

    override fun setupView() {
        binding = ActivityChatLiveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The anchor extra is required; without it this line throws.
        mTargetEntity = intent.getParcelableExtra("data_live_user_info")!!
        intent.getParcelableExtra<CallCommonParams>("data_call_common_params")?.let { reportAttrs = it }
        mTarget = mTargetEntity.uid.toString()
        // Stays empty until join returns a channel, and while empty no hang-up is sent.
        mChannelId = intent.getStringExtra("data_channel_id").orEmpty()
        isCallOutState = isOutgoing()
        callStartTime = System.currentTimeMillis()
        binding.textName.text = mTargetEntity.nickName
    }

    override fun initData() {
        // Kind 9 blocks only a call that neither a match card nor the saved balance can pay.
        if (!LiveUtils.isFreeCall(targetUid()) && LiveUtils.getUser().coinBalance < mTargetEntity.costPer) ChatLiveActionLambda(this, 9)()
        // While the flag is set, only ChatLiveDismissListener starts the call shown here.
        if (!isNeedFinishInOnResume) startCall()
    }

    /** Rings and joins the channel (a robot's video plays instead of RTC), then waits for the anchor. */
    fun startCall() {
        // Reading the lazy value creates the ringtone controller now, so closeChat finds it
        // initialized and stops it.
        ringtone.value
        handler.postDelayed(waitTimeout, 30000)
        viewModel.launchRequest(LambdaCallback(CallAnchorFailHandler(this), 14)) {
            // The click id from the intent is used first, and reportAttrs is the fallback.
            val clickId = intent.getStringExtra("data_click_id") ?: reportAttrs.clickId
            val bean = viewModel.join(targetUid(), mTargetEntity.callType, clickId, intent.getIntExtra("data_call_id", 0))
            // Replaced by the server's channel, so the hang-up, ready, report and heartbeat
            // requests all name the joined channel.
            mChannelId = bean.channelId
            // A robot needs no RTC: its video plays and the call counts as started at once.
            if (mTargetEntity.isRobot()) {
                robotVideo.value.play(bean.videoUrl)
                onCallStarted()
            } else {
                // For a real anchor, the call starts only when the RTC handler sees a remote user
                // join. A null engine leaves only the 30 s timeout.
                engine.value?.run { enableVideo(); joinChannel(bean.token, bean.channelId, currentUid()) }
            }
        }
    }

    override fun bindEvents() {
        binding.imageHangup.setOnClickListener { onBackPressed(false, true) }
        binding.imageGift.setOnClickListener {
            // The tag check stops a second tap from adding another gift page. commitNow applies
            // the add at once, so the next tap finds it.
            if (supportFragmentManager.findFragmentByTag("gift") == null) supportFragmentManager.beginTransaction()
                .add(R.id.gift_container, GiftFragment().apply { anchorUid = targetUid() }, "gift").commitNow()
        }
        binding.imageReport.setOnClickListener { ChatLiveActionLambda(this, 5)() }
        binding.imageAvatar.setOnClickListener { RouteUtils.navigate("/me/anchor_info", "live", LambdaCallback(this, 8)) }
        binding.viewLiveUseCoin.onGetGemClick = { lowBalanceDialog.value?.show() }
    }

    override fun onResume() {
        super.onResume()
        if (isNeedFinishInOnResume && resumedOnce) closeChat()
        resumedOnce = true
    }

    /** The anchor is in: stop waiting, start counting, charging and the heartbeat. */
    fun onCallStarted() {
        // Returns early if the call has already started or the activity is finishing.
        if (isStart || isFinishing) return
        isStart = true
        isInCall = true
        callResult = "connected"
        // Removes the 30 s wait, so the timeout no longer runs.
        cancelHoldUpTimer()
        ChatLiveActionLambda(this, 13)()
        helper.value.start()
        // The first charge waits for the ready answer, which marks a match card's call free.
        val firstCharge = ChatLiveTaskRunnable(this, 0)
        // Both success and failure post the first charge, so charging starts even if ready fails.
        // On success, the charge runs only after the ready answer has arrived.
        viewModel.launchRequest({ handler.post(firstCharge) }) { viewModel.ready(mChannelId); handler.post(firstCharge) }
        handler.postDelayed(ChatLiveTaskRunnable(this, 1), 10000)
    }

    fun cancelHoldUpTimer() = handler.removeCallbacks(waitTimeout)

    override fun onBackPressed() = onBackPressed(false, true)

    /** With [confirm] the hang-up dialog asks first; otherwise the call ends now. */
    fun onBackPressed(force: Boolean, confirm: Boolean) {
        if (confirm && !force) {
            val b = holdUpBinding.value
            val dialog = Dialog(this)
            (b.root.parent as? android.view.ViewGroup)?.removeView(b.root)
            dialog.setContentView(b.root)
            b.textConfirm.setOnClickListener { dialog.dismiss(); ChatLiveActionLambda(this, 10)() }
            b.textCancel.setOnClickListener { dialog.dismiss() }
            return dialog.show()
        }
        isCancelled = true
        // The view model sends only the first hang-up, so this type is kept even though closeChat
        // sends type 0 right after.
        if (mChannelId.isNotEmpty()) viewModel.hangUp(mChannelId, HangupMessage(if (isWaitingTimeOut) 1 else 0))
        closeChat()
    }

    /** Hangs up a known call (one the match reserved too), leaves the channel, stops ringtone, video and timers, and closes the screen. */
    fun closeChat() {
        // Sent on every exit path; if a hang-up was already sent, the view model ignores this one.
        if (mChannelId.isNotEmpty()) viewModel.hangUp(mChannelId, HangupMessage(0))
        // Drops the wait timeout and every pending charge and heartbeat run at once.
        handler.removeCallbacksAndMessages(null)
        if (helper.isInitialized()) helper.value.stop()
        if (ringtone.isInitialized()) ringtone.value.stop()
        if (robotVideo.isInitialized()) robotVideo.value.release()
        if (engine.isInitialized()) engine.value?.run { leaveChannel(); removeHandler(rtcEngineHandlerDelegate.value) }
        finish()
    }

    /**
     * Charges for the helper's counted seconds, or 0 if it never started, then saves the new coin
     * balance. It then books ChatLiveTaskRunnable kind 0, the same runnable as the first charge,
     * 60 s later. Error 1001 ends the call as low_balance, and other errors are rethrown.
     */
    suspend fun reportRunnableBlock() {
        val bean = try {
            viewModel.report(mChannelId, if (helper.isInitialized()) helper.value.seconds else 0L)
        } catch (e: Errors.NetworkError) {
            if (e.code == 1001) return holdUpCancel("low_balance")
            throw e
        }
        UserInfoUtils.saveCoin(bean.coinBalance)
        handler.postDelayed(ChatLiveTaskRunnable(this, 0), 60000)
    }

    suspend fun heartBeatRunnableBlock() {
        // A status of 1 ends the call as heartbeat_end. Otherwise the next heartbeat runs 10 s
        // later, keeping the interval that onCallStarted set.
        if (viewModel.heartbeat(mChannelId).status == 1) return holdUpCancel("heartbeat_end")
        handler.postDelayed(ChatLiveTaskRunnable(this, 1), 10000)
    }
}
