// Stand-in for the app server's library endpoints: the login key set and the app-indexing session.
package server

object LibRoutes {
    val keys = mutableMapOf("k1" to "PEM-1")
    val indexingApps = mutableSetOf<String>()
    val indexingSessions = mutableMapOf<String, Pair<String?, String?>>()

    fun register() {
        AppServer.route("/.well-known/oauth/openid/keys/") { AppServer.Raw(keys) }
        AppServer.route("/123/app_indexing_session") { indexing("123", it) }
    }

    private fun indexing(appId: String, call: Call): Any {
        indexingSessions[appId] = call.str("device_session_id") to call.str("extinfo")
        return mapOf("is_app_indexing_enabled" to (appId in indexingApps))
    }
}
