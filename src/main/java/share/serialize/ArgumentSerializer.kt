/*
 * Writes one named value into a JSONObject; a lambda can implement it.
 */
package share.serialize

import org.json.JSONObject

fun interface ArgumentSerializer {
    fun serialize(json: JSONObject, key: String, value: Any?)
}
