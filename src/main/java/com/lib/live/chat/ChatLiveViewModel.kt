/*
 * Wraps the call's server requests. join, ready, heartbeat and report return the data of a 200
 * response and otherwise throw NetworkError with the server's code and message. hangUp runs at
 * most once per view model, on an IO scope of its own rather than this view model's scope, and
 * drops its failure.
 */
package com.lib.live.chat

import androidx.lifecycle.ViewModel
import com.lib.common.http.ApiService
import com.lib.common.http.Errors
import com.lib.common.http.api.BaseData
import com.lib.common.http.api.live.LiveApi
import com.lib.common.http.api.match.MatchApi
import com.lib.common.utils.RequestBodyUtil
import com.lib.connect.HangupMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatLiveViewModel : ViewModel() {
    private val liveApi get() = ApiService.create(LiveApi::class.java)
    private val matchApi get() = ApiService.create(MatchApi::class.java)
    private var hungUp = false

    suspend fun join(targetUid: Int, callType: String, clickId: String, callId: Int) = matchApi.joinChannels(
        body("target_uid" to targetUid, "call_type" to callType, "click_id" to clickId, "call_id" to callId)
    ).ok()

    suspend fun ready(channelId: String) = matchApi.readyChannels(body("channel_id" to channelId)).ok()

    suspend fun heartbeat(channelId: String) = liveApi.heartbeat(body("channel_id" to channelId)).ok()

    suspend fun report(channelId: String, callSec: Long) = liveApi.report(body("channel_id" to channelId, "call_sec" to callSec)).ok()

    fun hangUp(channelId: String, msg: HangupMessage) {
        if (hungUp) return
        // Set before the request starts, so a second call that arrives while the first is still
        // sending is ignored too.
        hungUp = true
        CoroutineScope(Dispatchers.IO).launch {
            runCatching { liveApi.hangUp(body("channel_id" to channelId, "type" to msg.type)) }
        }
    }

    private fun body(vararg pairs: Pair<String, Any?>) = RequestBodyUtil.build(mapOf(*pairs))

    /**
     * A response with code 200 but null data also throws.
     */
    private fun <T> BaseData<T>.ok(): T = if (code == 200 && data != null) data else throw Errors.NetworkError(code, message)
}
