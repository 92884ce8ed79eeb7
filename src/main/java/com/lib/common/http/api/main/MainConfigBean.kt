/*
 * Server configuration; the OSS and Agora parts are null when absent, and GlobalData hands out
 * defaults before any is loaded.
 */
package com.lib.common.http.api.main

data class OssConfig(val endpoint: String, val bucket: String, val accessKeyId: String, val accessKeySecret: String)

data class AgoraConfig(val appId: String? = null)

data class MainConfigBean(
    val isShowAccountLogin: Boolean = false,
    val ossConfig: OssConfig? = null,
    val agoraConfig: AgoraConfig? = null,
)
