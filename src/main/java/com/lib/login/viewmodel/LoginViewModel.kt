/*
 * Logs in on ScopeExt.appScope() with the IO dispatcher, not on a scope owned by this view model.
 * A 200 response with data is posted to loginUser. Any other response, or a thrown error, becomes
 * a NetworkError passed to LambdaCallback. A throwable with no message gives code -1 and "network
 * error".
 */
package com.lib.login.viewmodel

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dispatch.LambdaCallback
import appinfo.AppConfig
import com.lib.base.ext.ScopeExt
import com.lib.common.http.ApiService
import com.lib.common.http.Errors
import com.lib.common.http.api.login.LoginUserBean
import com.lib.common.utils.RequestBodyUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel : ViewModel() {
    val loginError = MutableLiveData<Errors.NetworkError>()
    val loginUser = MutableLiveData<LoginUserBean>()

    fun login(account: String, password: String) {
        ScopeExt.appScope().launch {
            withContext(Dispatchers.IO) {
                try {
                    // Besides the credentials, the body carries platform 2, the device maker and
                    // model, the SDK level as text, and the app version.
                    val r = ApiService.getAPI().accountLogin(RequestBodyUtil.build(mapOf(
                        "account" to account,
                        "password" to password,
                        "platform" to 2,
                        "device_type" to "${Build.MANUFACTURER} ${Build.MODEL}",
                        "os_version" to Build.VERSION.SDK_INT.toString(),
                        "app_version" to AppConfig.appVersion,
                    )))
                    val data = r.data
                    if (r.code == 200 && data != null) {
                        // Uses postValue because this runs on an IO thread.
                        loginUser.postValue(data)
                    } else {
                        LambdaCallback(this@LoginViewModel, 10)(Errors.NetworkError(r.code, r.message))
                    }
                } catch (t: Throwable) {
                    LambdaCallback(this@LoginViewModel, 10)(Errors.NetworkError(-1, t.message ?: "network error"))
                }
            }
        }
    }
}
