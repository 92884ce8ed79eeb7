// Stand-in for the app's backend server: event reports, the nearby list and gift sending.
package server

import com.google.gson.JsonObject

object UiRoutes {
    private val gifts = mapOf(1 to 10, 2 to 50)

    fun register() {
        AppServer.route("/report/event") { c ->
            ServerState.events.add(JsonObject().apply {
                addProperty("receivedAt", System.currentTimeMillis())
                addProperty("uid", c.user?.uid)
                add("event", c.body)
            })
            null
        }
        AppServer.route("/report/events") { ServerState.events.toList() }
        AppServer.route("/gift/send") { c ->
            val u = c.requireUser()
            val price = gifts[c.int("gift_id")] ?: throw ApiError(404, "no such gift")
            val cost = price * (c.int("count") ?: 1)
            val balance = u.fields.get("coinBalance").asInt
            if (balance < cost) throw ApiError(1001, "Insufficient balance")
            u.fields.addProperty("coinBalance", balance - cost)
            mapOf("coinBalance" to balance - cost)
        }
        AppServer.route("/anchor/nearby") { c ->
            val me = c.user?.uid
            ServerState.data.getAsJsonArray("anchors")?.map { it.asJsonObject }.orEmpty().filter { it.get("uid").asInt != me }
                .map { it.deepCopy().apply { add("botType", remove("robotType")) } }
        }
    }
}
