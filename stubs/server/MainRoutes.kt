// Stand-in for the app's backend server: main screen endpoints (push token, user info, AB-test recharge, anchor info).
package server

import com.google.gson.JsonObject

object MainRoutes {
    private fun anchors(): List<JsonObject> = ServerState.data.getAsJsonArray("anchors")?.map { it.asJsonObject }.orEmpty()

    fun register() {
        AppServer.route("/user/update_push_token") { c ->
            c.requireUser().extra["push_token"] = c.str("push_token")
            null
        }
        AppServer.route("/user/info") { c -> c.requireUser().fields }
        AppServer.route("/abtest/rcg") { c ->
            val u = c.requireUser()
            val list = anchors()
            val a = list.getOrNull(u.uid % list.size.coerceAtLeast(1))
            val anchor = a?.let {
                mapOf(
                    "uid" to it.get("uid").asInt, "nickName" to it.get("nickName").asString,
                    "headImage" to it.get("headImage").asString, "age" to it.get("age").asInt,
                    "userCountry" to it.get("userCountry").asString, "callType" to "call", "answered" to false,
                    "robot" to it.get("isRobot").asBoolean, "robotType" to it.get("robotType")?.takeIf { r -> !r.isJsonNull }?.asString,
                    "costPer" to it.get("costPer").asInt,
                )
            }
            mapOf("group" to if (u.uid % 2 == 0) "a" else "b", "anchor" to anchor)
        }
        AppServer.route("/anchor/info_list") { c ->
            c.requireUser()
            val uids = c.body.getAsJsonArray("uids")?.map { it.asInt }.orEmpty()
            anchors().filter { it.get("uid").asInt in uids }
        }
    }
}
