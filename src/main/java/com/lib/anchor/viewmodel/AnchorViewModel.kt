package com.lib.anchor.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lib.anchor.AnchorManager
import com.lib.common.http.ApiService
import com.lib.common.utils.RequestBodyUtil
import core.Logger
import kotlinx.coroutines.launch

class AnchorViewModel : ViewModel() {
    /** Loads the anchors' info into AnchorManager; onLoaded runs on the main thread either way. */
    fun loadAnchors(uids: List<Int>, onLoaded: () -> Unit) {
        viewModelScope.launch {
            try {
                val res = ApiService.getAPI().anchorInfoList(RequestBodyUtil.build(mapOf("uids" to uids)))
                if (res.code == 200) res.data?.forEach { AnchorManager.anchors[it.uid] = it }
            } catch (e: Exception) {
                Logger.log("anchor info failed: $e")
            }
            onLoaded()
        }
    }
}
