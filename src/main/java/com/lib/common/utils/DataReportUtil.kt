/*
 * Sends analytics events to the server without waiting for them. Each public report method builds
 * a map of field names to values, always with an "action" key naming the event, and passes it to
 * report. report starts a coroutine on appScope that turns the map into JSON and posts it through
 * ApiService. Callers get nothing back: a failed send is caught and dropped, and nothing is
 * retried.
 */
package com.lib.common.utils

import com.lib.base.ext.appScope
import com.lib.common.http.ApiService
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * 数据上报工具类
 */
object DataReportUtil {

    /**
     * 拨打电话点击事件上报
     */
    fun reportCallButtonClick(
        fromSource: String,
        targetId: Int?,
        targetStatus: Int?,
        clickId: String?
    ) {
        // targetId goes out twice, under "target_id" and under "anchor_id", so the server can read
        // either key; either value may be null.
        report(
            hashMapOf(
                "action" to "call_button_click",
                "call_from" to fromSource,
                "target_id" to targetId,
                "target_status" to targetStatus,
                "anchor_id" to targetId,
                "click_id" to clickId
            )
        )
    }

    /**
     * 登录并开始聊天失败
     */
    fun reportLoginStartChatFail(error: String) {
        report(
            hashMapOf(
                "action" to "login_startchat_login_fail",
                "error" to error
            )
        )
    }

    /**
     * 上报购买成功事件
     */
    fun reportGpPaySuccess(orderNo: String?, isInAppPurchase: Boolean) {
        // Two booleans produce the same action name, so the server tells in-app and other
        // purchases apart only by the isInAppPurchase field.
        report(
            hashMapOf(
                "action" to "gppay_success",
                "orderNo" to orderNo,
                "isInAppPurchase" to isInAppPurchase
            )
        )
    }

    /**
     * 上报服务端购买失败事件
     */
    fun reportGpPayServerFail(code: Int, orderNo: String?, msg: String) {
        // isInAppPurchase is always false for this event, whatever kind of purchase failed; code
        // and msg carry the server's failure details.
        report(
            hashMapOf(
                "action" to "gppay_server_fail",
                "orderNo" to orderNo,
                "isInAppPurchase" to false,
                "code" to code,
                "msg" to msg
            )
        )
    }

    /**
     * 上报服务端购买成功事件
     */
    fun reportGpPayServerSuccess(orderNo: String?, isInAppPurchase: Boolean) {
        report(
            hashMapOf(
                "action" to "gppay_server_success",
                "orderNo" to orderNo,
                "isInAppPurchase" to isInAppPurchase
            )
        )
    }

    /**
     * 进入支付页面的上报
     */
    fun reportPayBrowserOpen(isVip:Boolean, anchorId: String, fromSource: String, isBot: Boolean, botType:String, price: String?, isSystemMatch: Boolean, isSystemCall: Boolean) {
        // Pages not tied to one anchor send an empty anchor_type. For example, fromSource "match"
        // gives "", and so does "gemcenter".
        val anchorType = when (fromSource) {
            "vipcenter", "gemcenter" -> {
                ""
            }
            "match" -> {
                ""
            }
            "discover" -> {
                ""
            }
            else -> {
                // Any other source gets its type from isBot. For example, fromSource "chat" with
                // isBot true gives "bot".
                if (isBot) "bot" else "anchor"
            }
        }
        // isVip picks the action name, so a single method covers both the VIP page and the gem
        // payment page.
        report(
            hashMapOf(
                "action" to if(isVip) "pay_vip_payment_openbrowser" else "pay_gem_payment_openbrowser",
                "pay_from" to fromSource,
                "anchor_id" to anchorId,
                "anchor_type" to anchorType,
                "bot_type" to botType,
                "price" to price,
                "is_systemmatch" to isSystemMatch,
                "is_systemcall" to isSystemCall
            )
        )
    }

    /**
     * 推送信息点击开启
     */
    fun reportPushNotificationOpen(type: String?) {
        report(
            hashMapOf(
                "action" to "push_notification_open_imlist_click",
                "type" to type,
            )
        )
    }


    /**
     * 上报授权成功事件
     */
    fun reportPermissionNoticeSuccess(pageFrom: String) {
        report(
            hashMapOf(
                "action" to "permission_notice_success",
                "page_from" to pageFrom,
            )
        )
    }

    /**
     * 上报授权失败事件
     */
    fun reportPermissionNoticeFail(pageFrom: String) {
        report(
            hashMapOf(
                "action" to "permission_notice_fail",
                "page_from" to pageFrom,
            )
        )
    }

    /**
     * 主播列表卡片拨打电话点击
     * @param anchorId 主播id
     * @param isBot 是否是bot
     */
    fun reportAnchorListCardCall(anchorId: Int, isBot: Boolean) {
        // This is the same bot-or-anchor rule as in the two profile methods below. It has no
        // source-based empty case, unlike reportPayBrowserOpen.
        val anchorType = if (isBot) "bot" else "anchor"
        report(
            hashMapOf(
                "action" to "achorlist_card_call_click",
                "anchor_id" to anchorId,
                "anchor_type" to anchorType,
            )
        )
    }

    /**
     * 主播资料页面查看写真点击
     * @param anchorId 主播id
     * @param isBot 是否是bot
     */
    fun reportAnchorProfilePhotosClick(anchorId: Int, isBot: Boolean) {
        val anchorType = if (isBot) "bot" else "anchor"
        report(
            hashMapOf(
                "action" to "achorprofile_photos_click",
                "anchor_id" to anchorId,
                "anchor_type" to anchorType,
            )
        )
    }

    /**
     * 主播资料页面查看私拍视频点击
     * @param anchorId 主播id
     * @param isBot 是否是bot
     */
    fun reportAnchorPrivateVideoClick(anchorId: Int, isBot: Boolean) {
        val anchorType = if (isBot) "bot" else "anchor"
        report(
            hashMapOf(
                "action" to "achorprofile_privatevideo_click",
                "anchor_id" to anchorId,
                "anchor_type" to anchorType,
            )
        )
    }

    /**
     * 通话退出的上报
     */
    fun reportDevCallQuit(cancelType: Int, reason: String?) {
        // reason may be null; cancel_type is sent as a plain number.
        report(
            hashMapOf(
                "action" to "dev_call_quit",
                "reason" to reason,
                "cancel_type" to cancelType,
            )
        )
    }

    /**
     * 通知关闭点击的上报
     */
    fun reportNoticeCloseClick(type: String) {
        report(
            hashMapOf(
                "action" to "notice_close_dialogclick",
                "type" to type
            )
        )
    }

    /**
     * 开通成功弹窗的上报
     */
    fun reportVipSuccessDialogView(isVip: Boolean) {
        // A false isVip does not skip the report; it sends the renewal-success action instead.
        report(
            hashMapOf(
                "action" to if (isVip) "vip_success_dialogview" else "vip_renewsuccess_dialogview",
            )
        )
    }

    /**
     * 接收系统通知来源的上报
     */
    fun reportSystemMessageReceive(actionId: Int, actionType: Int, scene: String?) {
        report(
            hashMapOf(
                "action" to "system_message_receive",
                "scene" to scene,
                "action_id" to actionId,
                "action_type" to actionType,
            )
        )
    }

    /**
     * 通话开始的上报action：call_success
     */
    fun reportCallSuccess(callId: Int, id: Int, anchorId: Int?, isBot: Boolean, botType: String?, callFrom: String?, transfer: String) {
        // For a bot, id is sent as "bot_id" and anchorId stays separate under "anchor_id".
        val idKey = if (isBot) "bot_id" else "anchor_id"
        // hashMapOf adds pairs in order, so a later pair with the same key replaces an earlier
        // one. When isBot is false, both idKey and the later key are "anchor_id". The sent value
        // is then anchorId, which may be null, not id.
        report(
            hashMapOf(
                "action" to "call_success",
                "call_id" to callId,
                "bot_type" to botType,
                idKey to id,
                "anchor_id" to anchorId,
                "call_from" to callFrom,   //call_from: 通话发起来源
                "call_type" to transfer  //call_type: 通话方式
            )
        )
    }

    /**
     * 通话结束的上报action：call_end
     */
    fun reportCallEnd(callId: Int, id: Int, anchorId: Int?, isBot: Boolean, botType: String?, callFrom: String?, transfer: String) {
        // idKey follows the same rule as in reportCallSuccess, so for non-bot calls "anchor_id"
        // again carries anchorId rather than id.
        val idKey = if (isBot) "bot_id" else "anchor_id"
        report(
            hashMapOf(
                "action" to "call_end",
                "call_id" to callId,
                "bot_type" to botType,
                idKey to id,
                "anchor_id" to anchorId,
                "call_from" to callFrom,   //call_from: 通话发起来源
                "call_type" to transfer  //call_type: 通话方式
            )
        )
    }

    /**
     * 视频播放initialized的上报action：video_prepare
     */
    fun reportVideoPrepare(url: String?) {
        report(
            hashMapOf(
                "action" to "video_prepare",
                "url" to url
            )
        )
    }
    /**
     * 视频开始的上报action：video_start
     */
    fun reportVideoStart(time: Long, url: String?) {
        // time is sent exactly as the caller passes it; this method does not measure anything
        // itself.
        report(
            hashMapOf(
                "action" to "video_start",
                "url" to url,
                "time" to time
            )
        )
    }

    private var callCount = 0
    private var errorCount = 0
    private var pendingCount = 0
    private var retryCount = 0

    var isReporting = false
    var isEnabled = false

    var reportTag: String = ""

    /**
     * Every report method in this object, and every overload below, ends up here.
     */
    fun report(map: Map<String, Any?>) {
        // The lock covers only starting the coroutine. The network request itself runs later,
        // outside the lock, so two sends can overlap and may finish in any order.
        synchronized(this) {
            // 开启异步上报数据
            appScope().launch {
                // JSONObject copies the map, and the body is sent with the application/json media
                // type. runCatching takes in any exception thrown by getAPI or reportEvent, so a
                // failed request is silently lost.
                runCatching { ApiService.getAPI().reportEvent(JSONObject(map).toString().toRequestBody("application/json".toMediaType())) }
            }
        }
    }

    /**
     * The getter returns the object itself, so it is the same single instance that the other
     * members use.
     */
    val sharedInstance: DataReportUtil get() = this
    var coldStart = true
    var launchReported = false

    /**
     * This overload only forwards the map to report, for callers that use the reportEvent name.
     */
    fun reportEvent(map: Map<String, Any?>) = report(map)

    fun reportEvent(instance: DataReportUtil, map: Map<String, Any?>) = instance.report(map)

    @JvmStatic
    fun report(instance: DataReportUtil, map: Map<String, Any?>) = instance.report(map)

    /**
     * With the map plus operator, keys on the right win. Any "action", "duration" or "reason"
     * already in info is replaced by the match-failure values, and every other entry in info is
     * kept.
     */
    fun reportMatch(info: Map<String, Any?>, duration: Long, reason: String) =
        report(info + mapOf("action" to "match_anchor_matchfail", "duration" to duration, "reason" to reason))

    private val reportParams = HashMap<String, Any>()
}
