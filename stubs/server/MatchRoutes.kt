// Stand-in for the app's backend server: matching, call channels, call charging and user reports.
package server

import com.google.gson.JsonObject
import java.util.UUID

object MatchRoutes {
    class Match(val token: String, var pings: Int = 0)

    class LiveCall(val callId: Int, val anchor: JsonObject, var started: Boolean = false, var free: Boolean = false, var charged: Int = 0) {
        val channelId = "ch_$callId"
    }

    private var nextCallId = 5001

    private fun anchors() = ServerState.data.getAsJsonArray("anchors").map { it.asJsonObject }

    private fun JsonObject.num(k: String) = get(k)?.asInt ?: 0

    private fun JsonObject.robot() = get("isRobot").asBoolean

    private fun call(u: ServerUser) = u.extra["call"] as? LiveCall

    private fun busy(a: JsonObject) = !a.robot() && ServerState.users.values.any { call(it)?.anchor?.num("uid") == a.num("uid") }

    private fun newCall(u: ServerUser, anchor: JsonObject) = LiveCall(nextCallId++, anchor).also { u.extra["call"] = it }

    private fun channel(c: Call) = call(c.requireUser())?.takeIf { it.channelId == c.str("channel_id") }
        ?: throw ApiError(1007, "call not found")

    private fun bean(u: ServerUser, live: LiveCall) = mapOf(
        "channelId" to live.channelId, "token" to UUID.randomUUID().toString(), "callId" to live.callId, "uid" to u.uid,
        "videoUrl" to if (live.anchor.robot()) live.anchor.getAsJsonArray("videos")[0].asJsonObject.get("videoUrl").asString else null,
    )

    /** Marks the call started; a match card, if any, makes it free. */
    fun ready(c: Call): Any {
        val u = c.requireUser()
        val live = channel(c)
        if (!live.started && u.fields.num("matchCardNum") > 0) {
            u.fields.addProperty("matchCardNum", u.fields.num("matchCardNum") - 1)
            live.free = true
        }
        live.started = true
        return bean(u, live)
    }

    fun register() {
        AppServer.route("/match/user") { c ->
            val token = UUID.randomUUID().toString()
            c.requireUser().extra["match"] = Match(token)
            val users = anchors().filter { it.robot() }.take(3)
                .map { mapOf("uid" to it.num("uid"), "nickName" to it.get("nickName"), "videos" to it.get("videos")) }
            mapOf("pingToken" to token, "users" to users)
        }
        AppServer.route("/match/ping") { c ->
            val u = c.requireUser()
            val m = (u.extra["match"] as? Match)?.takeIf { it.token == c.str("ping_token") } ?: throw ApiError(1002, "match not found")
            m.pings++
            val anchor = anchors().firstOrNull { m.pings >= 2 && !it.robot() && it.num("status") == 1 && !busy(it) }
                ?: return@route mapOf("pingToken" to m.token)
            u.extra.remove("match")
            val live = newCall(u, anchor)
            val resp = anchor.deepCopy().apply { addProperty("callID", live.callId); addProperty("channelId", live.channelId) }
            mapOf("pingToken" to m.token, "resp" to resp)
        }
        AppServer.route("/match/cancel") { c -> c.requireUser().extra.remove("match"); null }
        AppServer.route("/video/join/channel") { c ->
            val u = c.requireUser()
            val anchor = anchors().firstOrNull { it.num("uid") == c.int("target_uid") } ?: throw ApiError(1004, "anchor not found")
            val own = call(u)?.takeIf { it.callId == c.int("call_id") && it.anchor.num("uid") == anchor.num("uid") }
            if (own == null && anchor.num("status") != 1) throw ApiError(1005, "The anchor is offline")
            if (own == null && busy(anchor)) throw ApiError(1006, "The anchor is busy")
            if (own == null && u.fields.num("matchCardNum") <= 0 && u.fields.num("coinBalance") < anchor.num("costPer")) {
                throw ApiError(1001, "Not enough coins")
            }
            bean(u, own ?: newCall(u, anchor))
        }
        AppServer.route("/video/ready/channel", ::ready)
        AppServer.route("/video/hangup") { c -> channel(c); c.requireUser().extra.remove("call"); null }
        AppServer.route("/video/heartbeat") { c -> mapOf("status" to if (call(c.requireUser())?.channelId == c.str("channel_id")) 0 else 1) }
        AppServer.route("/video/report") { c ->
            val u = c.requireUser()
            val live = channel(c)
            val minutes = (c.int("call_sec") ?: 0) / 60 + 1
            val due = if (live.free) 0 else (minutes - live.charged).coerceAtLeast(0) * live.anchor.num("costPer")
            if (u.fields.num("coinBalance") < due) throw ApiError(1001, "Not enough coins")
            u.fields.addProperty("coinBalance", u.fields.num("coinBalance") - due)
            live.charged = maxOf(live.charged, minutes)
            mapOf("coinBalance" to u.fields.num("coinBalance"))
        }
        AppServer.route("/user/report") { c ->
            @Suppress("UNCHECKED_CAST")
            (c.requireUser().extra.getOrPut("reports") { ArrayList<JsonObject>() } as MutableList<JsonObject>).add(c.body)
            null
        }
    }
}
