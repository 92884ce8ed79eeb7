// Stand-in for the app's backend server: pay ways and packages from the data file, orders and their validation.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.UUID

object PayRoutes {
    class Order(val orderNo: String, val productId: String, val coin: Int, val vip: Boolean, var paid: Boolean = false)

    private fun section(name: String): JsonArray = ServerState.data.getAsJsonObject("pay").getAsJsonArray(name)

    @Suppress("UNCHECKED_CAST")
    private fun orders(u: ServerUser) = u.extra.getOrPut("orders") { LinkedHashMap<String, Order>() } as MutableMap<String, Order>

    private fun findPackage(productId: String?): Pair<JsonObject, Boolean>? {
        for (name in listOf("cpm", "first_pkg", "vip_pkg")) {
            for (way in section(name)) {
                val pkg = way.asJsonObject.getAsJsonArray("PayPackage").map { it.asJsonObject }
                    .firstOrNull { it.get("ProductID").asString == productId }
                if (pkg != null) return pkg to (name == "vip_pkg")
            }
        }
        return null
    }

    fun register() {
        for (name in listOf("cpm", "first_pkg", "vip_pkg")) {
            AppServer.route("/newpay/$name") { c -> c.requireUser(); section(name) }
        }
        AppServer.route("/newpay/check_vip_toast") { c ->
            val show = orders(c.requireUser()).values.any { it.vip && it.paid }
            JsonObject().apply { addProperty("Show", show); addProperty("Text", if (show) "You are a VIP member" else "") }
        }
        AppServer.route("/pay/create_order") { c ->
            val u = c.requireUser()
            val productId = c.str("product_id")
            val (pkg, vip) = findPackage(productId) ?: throw ApiError(400, "unknown product")
            val orderNo = UUID.randomUUID().toString().replace("-", "")
            orders(u)[orderNo] = Order(orderNo, productId!!, pkg.get("Coin").asInt, vip)
            mapOf("OrderNo" to orderNo, "ProductID" to productId, "PayUrl" to "${System.getProperty("app.baseUrl")}pay/web/$orderNo")
        }
        AppServer.route("/pay/validate") { c ->
            val u = c.requireUser()
            val order = orders(u)[c.str("order_no")]
            if (order == null || order.productId != c.str("product_id") || c.str("purchase_token").isNullOrEmpty()) {
                throw ApiError(400, "invalid purchase")
            }
            if (!order.paid) {
                order.paid = true
                u.fields.addProperty("coinBalance", u.fields.get("coinBalance").asInt + order.coin)
                if (order.vip) u.fields.addProperty("vip", true)
            }
            mapOf("OrderNo" to order.orderNo, "Coin" to u.fields.get("coinBalance").asInt, "Status" to 1)
        }
    }
}
