// Stand-in for the app's backend server: its users, tokens, received events and the data file.
package server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.UUID

class ServerUser(val uid: Int) {
    val fields = JsonObject()
    val extra: MutableMap<String, Any?> = HashMap()
}

object ServerState {
    val users: MutableMap<Int, ServerUser> = LinkedHashMap()
    val tokens: MutableMap<String, Int> = HashMap()
    val events: MutableList<JsonObject> = java.util.Collections.synchronizedList(ArrayList())
    private var nextUid = 100001

    /** The data file (config, anchors, pay packages...), from stubs/server/data.json or the classpath. */
    val data: JsonObject by lazy {
        val text = File("stubs/server/data.json").takeIf { it.exists() }?.readText()
            ?: ServerState::class.java.getResourceAsStream("/server/data.json")?.reader()?.readText() ?: "{}"
        JsonParser.parseString(text).asJsonObject
    }

    @Synchronized
    fun newUser(uuid: String): ServerUser {
        val u = ServerUser(nextUid++)
        u.fields.addProperty("uid", u.uid)
        u.fields.addProperty("userNumber", (u.uid + 10000000).toString())
        u.fields.addProperty("nickName", "User${u.uid}")
        u.fields.addProperty("headImage", "")
        u.fields.addProperty("coinBalance", 0)
        u.fields.addProperty("matchCardNum", 0)
        u.fields.addProperty("vip", false)
        u.extra["uuid"] = uuid
        users[u.uid] = u
        return u
    }

    @Synchronized
    fun issueToken(u: ServerUser): String {
        val t = UUID.randomUUID().toString().replace("-", "")
        tokens[t] = u.uid
        return t
    }

    @Synchronized
    fun reset() {
        users.clear()
        tokens.clear()
        events.clear()
        nextUid = 100001
    }
}
