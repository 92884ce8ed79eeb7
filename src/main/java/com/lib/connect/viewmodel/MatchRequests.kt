/*
 * Holds the global match state and the suspend loops behind matching. runMatch raises
 * matchRequest, clears matchedUsers, sends the first match request and publishes its users. It
 * then pings every 2 s while the flag is up and its ping token is still current. A ping that
 * carries resp ends the search: the saved user is refreshed, and the matched uid and match id are
 * handed on.
 */
package com.lib.connect.viewmodel

import app.dispatch.LambdaCallback
import com.lib.common.entity.CallCommonParams
import com.lib.common.http.ApiService
import com.lib.common.http.api.live.LiveApi
import com.lib.common.http.api.live.matchRequest
import com.lib.common.utils.LiveUtils
import com.lib.common.utils.RequestBodyUtil
import com.lib.connect.entity.MatchUserInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

val matchedUsers = MutableStateFlow<ArrayList<MatchUserInfo>?>(null)

private val liveApi: LiveApi get() = ApiService.create(LiveApi::class.java)

suspend fun runMatch(mode: Int, matchId: Long, params: CallCommonParams, vm: MatchViewModel) {
    matchRequest.set(true)
    matchedUsers.value = null
    val body = HashMap<String, Any?>(params.toMap()).apply { put("mode", mode); put("match_id", matchId) }
    val first = liveApi.matchUser(RequestBodyUtil.build(body)).data
    val token = first?.pingToken.toString()
    vm.pingToken = token
    matchedUsers.value = first?.users
    // A newer runMatch replaces vm.pingToken, so an older loop ends at its next check instead of
    // pinging beside it.
    while (matchRequest.get() && vm.pingToken == token) {
        val ping = mapOf("ping_token" to vm.pingToken, "match_id" to matchId, "mode" to mode)
        val data = liveApi.matchPing(RequestBodyUtil.build(ping)).data
        MatchPingCallback(vm, matchId, params).invoke(data, null)
        val resp = data?.resp
        if (resp != null) {
            matchRequest.set(false)
            // If the user info comes back without data, the search still ends, but no callback
            // runs.
            val user = liveApi.userInfo().data ?: return
            LiveUtils.saveUser(user)
            LambdaCallback(Pair(resp.uid, matchId), 5)(user)
            return
        }
        delay(2000)
    }
}

suspend fun runCancelMatch(mode: Int) {
    // The flag is lowered before the request, so a running loop stops even if the cancel call
    // fails. runCatching drops that failure.
    matchRequest.set(false)
    runCatching { liveApi.matchCancel(RequestBodyUtil.build(mapOf("mode" to mode))) }
}
