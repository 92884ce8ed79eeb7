/*
 * Handles the splash screen's callback results, choosing a branch by kind. Kind 0 saves a login
 * result and moves to the main screen. Kind 1 hides the splash background. Kind 2 logs a network
 * error and shows visitor login. Kind 3 applies the main config and, in debug builds, starts a
 * login. Any other kind treats the value as a new debug device id. The parameter is cast without a
 * check, so each caller must pass the type its kind expects, or the cast throws.
 */
package com.selretor.meet

import com.lib.common.utils.RouteUtils
import com.blankj.utilcode.util.AppUtils
import com.lib.common.http.Errors
import com.lib.common.http.api.login.LoginUserBean
import com.lib.common.http.api.main.MainConfigBean
import com.lib.common.utils.DataReportUtil
import com.lib.common.utils.LiveUtils
import com.lib.common.utils.LoginHelper
import com.lib.common.utils.OssHelper
import core.Logger
import core.PreferenceUtils
import ui.setShown
import ui.setVisible

class SplashResultHandler(private val activity: SplashActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                val r = param as LoginUserBean
                DataReportUtil.reportEvent(mapOf("action" to "login_startchat_login_success"))

                // The token and user are saved before navigation, and the activity finishes last
                // so the splash screen is taken off the back stack.
                PreferenceUtils.putString("key_token", r.srvToken.token)
                LiveUtils.saveUser(r.user)
                
                LoginHelper.onLoginSuccess()
                RouteUtils.navigate("/app/main")
                activity.finish()
            }
            1 -> {
                val close = param as Boolean;
                var pBtnEmailLogin = activity.viewSplashBg;
                pBtnEmailLogin.setVisible(false);
            }
            2 -> {
                val it = param as Errors.NetworkError;
                Logger.log("errorLiveData====>${it.message}");
                var textView = activity.textSplashVisitorLogin;
                textView.setVisible(true);
            }
            3 -> {
                val mainConfig = param as MainConfigBean;
                activity.configLoaded = true;
                if (mainConfig.ossConfig != null) {
                    OssHelper.saveConfig(mainConfig);
                }
                val version = AppUtils.getAppPackageName();
                // The account-login button's visibility is changed only when the package name does
                // not contain "now"; otherwise it stays as it was.
                if (!version.contains("now")) {
                    var btn = activity.textSplashAccountLogin;
                    btn.setShown(mainConfig.isShowAccountLogin);
                }

                if (LiveUtils.isDebug()) {
                    // A device id saved by the debug dialog (the else branch) wins over the
                    // hardware-derived one. The empty default means no id has been saved.
                    if (PreferenceUtils.getString("key_debug_device_id", "").isNotEmpty()) {
                        activity.viewModel.login(PreferenceUtils.getString("key_debug_device_id", ""))
                    } else {
                        SplashViewModel.loginWithDeviceIdentifier(activity.viewModel)
                    }
                }
            }
            else -> {
                // The id is saved before login, so branch 3 reuses it on the next debug config
                // load.
                val new_id = param as String
                PreferenceUtils.putString("key_debug_device_id", new_id)
                Logger.log("DebugEditDialog====>${new_id}")
                activity.viewModel.login(new_id)
            }
        }
    }
}
