/*
 * Holds the main screen's LiveData for tabs, navigation, unread counts and sign data. Its server
 * calls go through request, which launches on appScope, hands data to the callback only on code
 * 200 and logs every other outcome. prepare connects the IM before onReady runs.
 */
package com.lib.common.viewmodel

import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.Utils
import com.lib.base.ext.appScope
import com.lib.common.http.ApiService
import com.lib.common.http.api.BaseData
import com.lib.common.http.api.live.LiveApi
import com.lib.common.http.api.sign.SignData
import com.lib.common.rong.RongYunUtils
import com.lib.common.tab.MainTab
import com.lib.common.utils.BusUtils
import com.lib.common.utils.LiveUtils
import com.lib.common.utils.RequestBodyUtil
import core.Logger
import kotlinx.coroutines.launch
import prefs.PreferenceUtils
import store.KvStore

class MainViewModel : ViewModel() {
    val navVisible = MutableLiveData(true)
    val selectedTab = MutableLiveData<Int>()
    val unreadCount = MutableLiveData<Int>()
    val currentTab = MutableLiveData(MainTab.Match)
    val tabAnimations = MutableLiveData<List<String>>()
    val switchAnimation = MutableLiveData<Boolean>()
    val message = MutableLiveData<String>()
    val promotion = MutableLiveData<Any?>()
    val signData = MutableLiveData<SignData?>()

    /** Connects the IM for a logged-in user ("im_connect_success" follows), then runs onReady. */
    fun prepare(onReady: () -> Unit) {
        // A stored key_token marks a logged-in user; without it no IM connection is tried.
        if (PreferenceUtils.getString("key_token", "").isNotEmpty()) {
            RongYunUtils.connect(LiveUtils.getUserId()) { BusUtils.get("im_connect_success").post(true) }
        }
        // Runs right away, not after the connection callback, so onReady cannot count on
        // im_connect_success having fired.
        onReady()
    }

    /**
     * On success the fresh user info replaces the saved user; a null data field leaves the saved
     * user untouched.
     */
    fun refresh() = request({ ApiService.create(LiveApi::class.java).userInfo() }) { it?.let(LiveUtils::saveUser) }

    fun load() = requestSignData()

    fun requestSignData() = request({ ApiService.getAPI().signInfo(RequestBodyUtil.build(emptyMap())) }) {
        // Records the time of the last successful fetch, keyed by user id, before signData
        // receives the result, which may be null.
        KvStore.putLong("key_get_sign_data_times_${LiveUtils.getUserId()}", System.currentTimeMillis())
        signData.postValue(it)
    }

    fun updatePushToken(token: String) {
        // An empty token is never sent.
        if (token.isEmpty()) return
        request({ ApiService.getAPI().updatePushToken(RequestBodyUtil.build(mapOf("push_token" to token, "platform" to 2))) }) {}
    }

    fun handleNotification(id: Int) {
        // Id 0 is skipped, so only non-zero ids reach NotificationManager.cancel.
        if (id == 0) return
        (Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(id)
    }

    private fun <T> request(call: suspend () -> BaseData<T>, onOk: (T?) -> Unit) {
        appScope().launch {
            try {
                val res = call()
                // A non-200 response and a thrown exception both end in a log line, so callers get
                // no failure callback.
                if (res.code == 200) onOk(res.data) else Logger.log("main request failed: ${res.code} ${res.message}")
            } catch (e: Exception) {
                Logger.log("main request failed: $e")
            }
        }
    }

    companion object {
        val totalUnread = MutableLiveData<Int>()

        /** The sign data the sign dialogs read (SignViewModel.signData). */
        var currentSignData: SignData?
            get() = SignViewModel.signData
            set(value) {
                SignViewModel.signData = value
            }
    }
}
