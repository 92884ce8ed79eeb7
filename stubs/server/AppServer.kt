// Stand-in for the app's backend server: a small loopback HTTP server answering the app's API.
package server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

object AppServer {
    val gson = Gson()
    private val routes = HashMap<String, (Call) -> Any?>()
    private var url: String? = null

    @Synchronized
    fun start(): String {
        url?.let { System.setProperty("app.baseUrl", it); return it }
        LoginRoutes.register()
        MainRoutes.register()
        SignRoutes.register()
        PayRoutes.register()
        MatchRoutes.register()
        UiRoutes.register()
        LibRoutes.register()
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { ex ->
            val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val body = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: JsonObject()
            val query = (ex.requestURI.rawQuery ?: "").split("&").filter { it.contains("=") }
                .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
            val call = Call(ex.requestURI.path, query, body, ex.requestHeaders.getFirst("token") ?: "")
            val answer = JsonObject()
            try {
                val handler = routes[call.path] ?: throw ApiError(404, "no such path: ${call.path}")
                val data = synchronized(ServerState) { handler(call) }
                if (data is Raw) return@createContext reply(ex, gson.toJson(data.body))
                answer.addProperty("code", 200)
                answer.addProperty("message", "ok")
                answer.add("data", gson.toJsonTree(data))
            } catch (e: ApiError) {
                answer.addProperty("code", e.code)
                answer.addProperty("message", e.message)
                answer.add("data", null)
            } catch (e: Exception) {
                answer.addProperty("code", 500)
                answer.addProperty("message", e.toString())
                answer.add("data", null)
            }
            reply(ex, com.google.gson.GsonBuilder().serializeNulls().create().toJson(answer))
        }
        http.executor = java.util.concurrent.Executors.newCachedThreadPool { r -> Thread(r, "app-server").apply { isDaemon = true } }
        http.start()
        val u = "http://127.0.0.1:${http.address.port}/"
        url = u
        System.setProperty("app.baseUrl", u)
        return u
    }

    /** A handler result answered as its JSON alone, without the code/message/data envelope. */
    class Raw(val body: Any?)

    private fun reply(ex: com.sun.net.httpserver.HttpExchange, json: String) {
        val out = json.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(200, out.size.toLong())
        ex.responseBody.use { it.write(out) }
    }

        fun route(path: String, handler: (Call) -> Any?) {
        routes[path] = handler
    }
}
