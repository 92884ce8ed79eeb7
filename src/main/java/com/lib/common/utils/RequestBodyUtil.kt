/*
 * Serializes a map with Gson into a request body typed as UTF-8 JSON. By default Gson leaves out
 * entries whose value is null.
 */
package com.lib.common.utils

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object RequestBodyUtil {
    @JvmStatic
    fun build(map: Map<String, Any?>): RequestBody =
        Gson().toJson(map).toRequestBody("application/json; charset=utf-8".toMediaType())
}
