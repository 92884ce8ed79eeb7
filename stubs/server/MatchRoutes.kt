// Stand-in for the app's backend server: matching, call channels, call charging and user reports.
package server

import com.google.gson.JsonObject
import java.util.UUID

object MatchRoutes {
    class PendingMatch(val token: String, var pings: Int = 0)

    class LiveCall(val callId: Int, val channelId: String, val anchor: JsonObject) {
        var started = false
        var free = false
        var charged = 0
    }

    private var nextCallId = 5001

    private fun anchors() = ServerState.data.getAsJsonArray("anchors").map { it.asJsonObject }

    private fun uidOf(a: JsonObject) = a.get("uid").asInt

    private fun call(u: ServerUser) = u.extra["call"] as? LiveCall

    private fun busy(a: JsonObject) = !a.get("isRobot").asBoolean &&
        ServerState.users.values.any { call(it)?.anchor?.let(::uidOf) == uidOf(a) }

    private fun int(u: ServerUser, key: String) = u.fields.get(key)?.asInt ?: 0

    private fun newCall(u: ServerUser, anchor: JsonObject): LiveCall {
        val id = nextCallId++
        return LiveCall(id, "ch_$id", anchor).also { u.extra["call"] = it }
    }

    private fun channel(c: Call): LiveCall {
        val live = call(c.requireUser())
        if (live == null || live.channelId != c.str("channel_id")) throw ApiError(1007, "call not found")
        return live
    }

    private fun channelBean(u: ServerUser, live: LiveCall) = JsonObject().apply {
        addProperty("channelId", live.channelId)
        addProperty("token", UUID.randomUUID().toString())
        addProperty("callId", live.callId)
        addProperty("uid", u.uid)
        if (live.anchor.get("isRobot").asBoolean) live.anchor.getAsJsonArray("videos").firstOrNull()
            ?.let { addProperty("videoUrl", it.asJsonObject.get("videoUrl").asString) }
    }

    fun register() {
        AppServer.route("/match/user") { c ->
            val u = c.requireUser()
            val token = UUID.randomUUID().toString()
            u.extra["match"] = PendingMatch(token)
            val users = anchors().filter { it.get("isRobot").asBoolean }.take(3).map {
                mapOf("uid" to uidOf(it), "nickName" to it.get("nickName").asString, "videos" to it.get("videos"))
            }
            mapOf("pingToken" to token, "resp" to null, "users" to users)
        }
        AppServer.route("/match/ping") { c ->
            val u = c.requireUser()
            val m = u.extra["match"] as? PendingMatch
            if (m == null || m.token != c.str("ping_token")) throw ApiError(1002, "match not found")
            m.pings++
            val anchor = if (m.pings < 2) null else anchors().firstOrNull {
                !it.get("isRobot").asBoolean && it.get("status").asInt == 1 && !busy(it)
            }
            if (anchor == null) return@route mapOf("pingToken" to m.token, "resp" to null)
            u.extra.remove("match")
            val live = newCall(u, anchor)
            val resp = anchor.deepCopy().apply {
                remove("videos"); remove("status"); addProperty("callID", live.callId); addProperty("channelId", live.channelId)
            }
            mapOf("pingToken" to m.token, "resp" to resp)
        }
        AppServer.route("/match/cancel") { c -> c.requireUser().extra.remove("match"); null }
        AppServer.route("/video/join/channel") { c ->
            val u = c.requireUser()
            val anchor = anchors().firstOrNull { uidOf(it) == c.int("target_uid") } ?: throw ApiError(1004, "anchor not found")
            val own = call(u)?.takeIf { it.callId == c.int("call_id") && uidOf(it.anchor) == uidOf(anchor) }
            if (own == null) {
                if (anchor.get("status").asInt != 1) throw ApiError(1005, "The anchor is offline")
                if (busy(anchor)) throw ApiError(1006, "The anchor is busy")
                if (int(u, "matchCardNum") <= 0 && int(u, "coinBalance") < anchor.get("costPer").asInt) {
                    throw ApiError(1001, "Not enough coins")
                }
            }
            channelBean(u, own ?: newCall(u, anchor))
        }
        AppServer.route("/video/ready/channel") { c ->
            val u = c.requireUser()
            val live = channel(c)
            if (!live.started && int(u, "matchCardNum") > 0) {
                u.fields.addProperty("matchCardNum", int(u, "matchCardNum") - 1)
                live.free = true
            }
            live.started = true
            channelBean(u, live)
        }
        AppServer.route("/video/hangup") { c ->
            channel(c)
            c.requireUser().extra.remove("call")
            null
        }
        AppServer.route("/video/heartbeat") { c ->
            mapOf("status" to if (call(c.requireUser())?.channelId == c.str("channel_id")) 0 else 1)
        }
        AppServer.route("/video/report") { c ->
            val u = c.requireUser()
            val live = channel(c)
            val minutes = (c.int("call_sec") ?: 0) / 60 + 1
            if (!live.free && minutes > live.charged) {
                val due = (minutes - live.charged) * live.anchor.get("costPer").asInt
                if (int(u, "coinBalance") < due) throw ApiError(1001, "Not enough coins")
                u.fields.addProperty("coinBalance", int(u, "coinBalance") - due)
                live.charged = minutes
            }
            mapOf("coinBalance" to int(u, "coinBalance"))
        }
        AppServer.route("/user/report") { c ->
            @Suppress("UNCHECKED_CAST")
            val reports = c.requireUser().extra.getOrPut("reports") { ArrayList<JsonObject>() } as MutableList<JsonObject>
            reports.add(c.body)
            null
        }
    }
}
