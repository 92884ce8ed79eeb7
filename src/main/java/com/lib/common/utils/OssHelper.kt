/*
 * Serializes the config's ossConfig part with Gson and stores that JSON string in preferences
 * under key_oss_config.
 */
package com.lib.common.utils

import com.google.gson.Gson
import com.lib.common.http.api.main.MainConfigBean
import prefs.PreferenceUtils

object OssHelper {
    fun saveConfig(cfg: MainConfigBean) {
        PreferenceUtils.putString("key_oss_config", Gson().toJson(cfg.ossConfig))
    }
}
