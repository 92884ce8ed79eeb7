/*
 * Sign-in logic in a companion shared across screens. signIn calls the server and shows a toast
 * and returns null on any failure. On success it keeps the data in signData, which
 * MainViewModel.currentSignData also reads, then posts it on FlowBus.
 */
package com.lib.common.viewmodel

import androidx.lifecycle.ViewModel
import com.lib.common.http.ApiService
import com.lib.common.http.api.sign.SignData
import com.lib.common.kotlin_ext.ClickDebounce
import com.lib.common.utils.FlowBus
import com.lib.common.utils.RequestBodyUtil

class SignViewModel : ViewModel() {
    companion object {
        /** The latest sign data, read by the dialogs that open the sign calendar. */
        var signData: SignData? = null

        suspend fun signIn(from: String): SignData? {
            val res = try {
                ApiService.getAPI().signIn(RequestBodyUtil.build(mapOf("from" to from)))
            } catch (e: Exception) {
                // Falls back to a fixed text when the exception carries no message.
                ClickDebounce.showToast(e.message ?: "network error")
                return null
            }
            val data = res.data
            if (res.code != 200 || data == null) {
                ClickDebounce.showToast(res.message)
                return null
            }
            signData = data
            FlowBus.post(data)
            return data
        }
    }
}
