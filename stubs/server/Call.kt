// Stand-in for the app's backend server: one request as route handlers see it.
package server

import com.google.gson.JsonObject

class Call(val path: String, val query: Map<String, String>, val body: JsonObject, val token: String) {
    val user: ServerUser? get() = ServerState.tokens[token]?.let { ServerState.users[it] }

    fun requireUser(): ServerUser = user ?: throw ApiError(401, "token invalid")

    fun str(key: String): String? = body.get(key)?.takeIf { !it.isJsonNull }?.asString ?: query[key]

    fun int(key: String): Int? = str(key)?.toDoubleOrNull()?.toInt()

    fun bool(key: String): Boolean? = str(key)?.toBoolean()
}
