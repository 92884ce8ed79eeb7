/*
 * Holds the splash screen's login state. login builds a registration request from device and app
 * data, sends it on the IO dispatcher, and publishes success or failure through LiveData. config
 * is a suspend call, so it must be run inside a coroutine. The companion chooses a device
 * identifier before calling login.
 */
package com.selretor.meet

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import appinfo.AppConfig
import com.blankj.utilcode.util.DeviceUtils
import com.lib.base.ext.ScopeExt
import com.lib.base.ext.ThreadExt
import com.lib.common.http.ApiService
import com.lib.common.http.Errors
import com.lib.common.http.api.login.LoginUserBean
import com.lib.common.http.api.main.MainConfigBean
import com.lib.common.kotlin_ext.ClickDebounce
import com.lib.common.utils.DataReportUtil
import com.lib.common.utils.LiveUtils
import com.lib.common.utils.RequestBodyUtil
import core.Logger
import core.PreferenceUtils
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashViewModel : ViewModel() {
    /**
     * Set to true when a request starts and cleared on success, failure and exception, so a second
     * login while one is running only shows a toast.
     */
    var loggingIn: Boolean = false

    val userLiveData = MutableLiveData<LoginUserBean>()
    val configLiveData = MutableLiveData<MainConfigBean>()
    val loginFailedLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Errors.NetworkError>()

    suspend fun config() = ApiService.getAPI().config()

    fun login(deviceId: String) {
        if (loggingIn) {
            ClickDebounce.toast("please wait……")
            return
        }
        loggingIn = true
        Logger.log("login======>deviceId=${deviceId}")
        ScopeExt.appScope().launch {
            withContext(Dispatchers.IO) {
				try {
                    val userId = LiveUtils.fetchDid();
                    // sex and platform are fixed at 2, and bucket is -1 when no KEY_BUCKET has
                    // been stored.
                    val requestBody = RequestBodyUtil.build(
						mapOf(
							"uuid" to deviceId,
							"sex" to 2,
							"platform" to 2, 
							"device_type" to "${Build.MANUFACTURER} ${Build.MODEL}",
							"os_version" to Build.VERSION.SDK_INT.toString(),
							"app_version" to AppConfig.appVersion,
							"did" to userId,
							"bucket" to PreferenceUtils.getInt("KEY_BUCKET", -1),
						)
					);
					val request = ApiService.getAPI().userUuidRegister(requestBody)

					// Success needs both code 200 and non-null data. A 200 response with null data
					// takes the failure path.
					if (request.code == 200 && request.data != null) {
						loggingIn = false
						val data = request.data!!
						// set directly on the main thread, post from any other
						if (ThreadExt.isMainThread()) {
							userLiveData.value = data
						} else {
							userLiveData.postValue(data)
						}
					} else {
						loggingIn = false
						// The failure is reported with the server's message.
						DataReportUtil.reportLoginStartChatFail(request.message)
						if (ThreadExt.isMainThread()) {
							loginFailedLiveData.value = true
						} else {
							loginFailedLiveData.postValue(true)
						}
					}
				} catch (throwable: Throwable) {
					// Any Throwable, including network or parsing errors, ends as
					// loginFailedLiveData true. errorLiveData is not set on this path.
					if (ThreadExt.isMainThread()) {
						loginFailedLiveData.value = true
					} else {
						loginFailedLiveData.postValue(true)
					}
					DataReportUtil.reportLoginStartChatFail("${throwable.message}")
					throwable.printStackTrace()
					loggingIn = false
				}
            }
        }
    }

	companion object {
		fun loginWithDeviceIdentifier(spViewModel: SplashViewModel) {
            var deviceIdentifier = DeviceUtils.getUniqueDeviceId()
            // An empty device id is replaced with a random UUID, which is new on every call.
            if (deviceIdentifier.isEmpty()) {
                deviceIdentifier = UUID.randomUUID().toString()
            }
            spViewModel.login(deviceIdentifier)
        }
	}
}
