package callbacks

import android.app.Activity
import android.content.Intent
import com.lib.base.ext.ScopeExt
import com.lib.common.http.ApiService
import com.lib.common.kotlin_ext.ClickDebounce
import com.lib.common.utils.RequestBodyUtil
import com.lib.login.LoginActivity
import com.selretor.meet.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prefs.PreferenceUtils

/** 28: restore then log in (LoginActivity); 29: delete the account (SettingActivity). */
class ActivityCallback(val activity: Activity, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 28) {
            val a = activity as LoginActivity
            PreferenceUtils.putBoolean("key_delete_account", false)
            a.viewModel.login(a.binding.etAccount.text.toString(), a.binding.etPassword.text.toString())
            return
        }
        ScopeExt.appScope().launch(Dispatchers.IO) {
            val r = runCatching { ApiService.getAPI().deleteAccount(RequestBodyUtil.build(emptyMap())) }
            activity.runOnUiThread {
                val res = r.getOrNull()
                if (res?.code == 200) {
                    PreferenceUtils.putBoolean("key_delete_account", true)
                    PreferenceUtils.putString("key_token", "")
                    activity.startActivity(Intent(activity, SplashActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                } else {
                    ClickDebounce.showToast(res?.message ?: r.exceptionOrNull()?.message ?: "network error")
                }
            }
        }
    }
}
