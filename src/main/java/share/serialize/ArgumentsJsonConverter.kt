/*
 * Turns camera effect arguments into a JSON object, choosing a writer for each value by its exact
 * runtime class from a table filled at object initialisation. Null input returns null.
 */
package share.serialize

import com.facebook.share.model.CameraEffectArguments
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object ArgumentsJsonConverter {
    val serializers: HashMap<Class<*>, ArgumentSerializer>

    @Throws(JSONException::class)
    fun toJson(arguments: CameraEffectArguments?): JSONObject? {
        if (arguments == null) return null
        val json = JSONObject()
        for (key in arguments.keySet()) {
            // Keys whose value is null are skipped and produce no JSON entry.
            val value: Any = arguments[key] ?: continue
            // Lookup uses the exact class, so any value that is not exactly String, String array
            // or JSONArray throws IllegalArgumentException.
            val serializer = serializers[value.javaClass]
                ?: throw IllegalArgumentException("Unsupported type: " + value.javaClass)
            serializer.serialize(json, key, value)
        }
        return json
    }


    init {
        serializers = hashMapOf()
        serializers[String::class.java] = ArgumentSerializer { arg1, arg2, arg3 -> arg1.put(arg2, arg3) }
        // Each string becomes one element of a new JSONArray, keeping their order.
        serializers[Array<String>::class.java] = ArgumentSerializer { json: JSONObject, key: String, list: Any? ->
            val array = JSONArray()
            for (s in list as Array<String>) {
                array.put(s)
            }
            json.put(key, array)
        }
        serializers[JSONArray::class.java] = ArgumentSerializer { arg1: JSONObject, arg2: String, arg3: Any? -> arg1.put(arg2, arg3 as JSONArray) }
    }
}
