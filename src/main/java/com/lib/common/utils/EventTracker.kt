/*
 * Builds analytics maps and hands them to DataReportUtil; the failure reports add their own keys
 * to the caller's attributes.
 */
package com.lib.common.utils

object EventTracker {
    val instance: EventTracker get() = this

    fun onLogin() = track(mapOf("action" to "login", "uid" to LiveUtils.getUserId()))

    fun track(map: Map<String, Any?>) = DataReportUtil.report(map)

    fun trackVideoPlay(url: String) = DataReportUtil.reportVideoPrepare(url)

    fun reportOutgoingCallFail(code: Int, ms: Long, msg: String, attrs: Map<String, Any?>) =
        track(attrs + mapOf("action" to "call_outgoing_fail", "code" to code, "duration" to ms, "msg" to msg))

    fun reportIncomingCallFail(code: Int, ms: Long, msg: String, attrs: Map<String, Any?>) =
        track(attrs + mapOf("action" to "call_incoming_fail", "code" to code, "duration" to ms, "msg" to msg))

    fun reportCallBlocked(attrs: Map<String, Any?>, reason: String) =
        track(attrs + mapOf("action" to "call_blocked", "reason" to reason))
}
