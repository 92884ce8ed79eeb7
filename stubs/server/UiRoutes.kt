// Stand-in for the app's backend server: event reports and the nearby list.
package server

import com.google.gson.JsonObject

object UiRoutes {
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
        AppServer.route("/anchor/nearby") { c ->
            val me = c.user?.uid
            ServerState.data.getAsJsonArray("anchors")?.map { it.asJsonObject }.orEmpty().filter { it.get("uid").asInt != me }
        }
    }
}
