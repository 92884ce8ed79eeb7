// Stand-in for the app's backend server: config, device/account login and account deletion.
package server

import com.google.gson.JsonObject

object LoginRoutes {
    fun register() {
        AppServer.route("/main/config") { ServerState.data.getAsJsonObject("config") }
        AppServer.route("/user/uuid_register") { c ->
            val uuid = c.str("uuid").orEmpty()
            if (uuid.isEmpty()) throw ApiError(400, "uuid is empty")
            val u = ServerState.users.values.firstOrNull { it.extra["uuid"] == uuid } ?: ServerState.newUser(uuid)
            for (k in listOf("sex", "platform", "device_type", "os_version", "app_version", "did", "bucket")) u.extra[k] = c.str(k)
            loginAnswer(u)
        }
        AppServer.route("/user/account_login") { c ->
            val account = c.str("account").orEmpty()
            val password = c.str("password").orEmpty()
            val seeded = ServerState.data.getAsJsonArray("accounts")?.map { it.asJsonObject }
                ?.firstOrNull { it.get("account").asString == account && it.get("password").asString == password }
            val u = ServerState.users.values.firstOrNull { it.extra["account"] == account || it.fields.get("userNumber").asString == account }
            if (seeded == null && u?.extra?.get("password") != password) throw ApiError(1003, "Incorrect account or password")
            loginAnswer(u ?: ServerState.newUser("").also { it.extra["account"] = account; it.extra["password"] = password })
        }
        AppServer.route("/user/delete_account") { c ->
            val u = c.requireUser()
            u.extra["deleted"] = true
            ServerState.tokens.values.removeAll { it == u.uid }
            null
        }
    }

    private fun loginAnswer(u: ServerUser): JsonObject {
        u.extra.remove("deleted")
        val token = JsonObject().apply { addProperty("token", ServerState.issueToken(u)) }
        return JsonObject().apply { add("srvToken", token); add("user", u.fields) }
    }
}
