/*
 * Loads the app config in the background and publishes it through configLiveData, or reports a
 * NetworkError through LambdaCallback. It reacts to the view model's user, login-failure, error
 * and config results with SplashResultHandler instances, finds views lazily through
 * SplashViewFinder, gates logins on the agreement checkbox and makes two policy names clickable.
 */
package com.selretor.meet

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.viewModels
import app.dispatch.ClickDispatcher
import app.dispatch.LambdaCallback
import com.lib.base.ext.ScopeExt
import com.lib.common.component.BaseActivity
import com.lib.common.http.Errors
import com.lib.common.utils.GlobalData
import com.lib.login.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.observeData

class SplashActivity : BaseActivity() {
    val viewModel: SplashViewModel by viewModels()
    var configLoaded = false

    /**
     * Lazy so the lookup waits until setContentView has run in setupView.
     */
    val textSplashVisitorLogin: TextView by lazy { SplashViewFinder(this, 0)() as TextView }
    val textSplashAccountLogin: TextView by lazy { SplashViewFinder(this, 1)() as TextView }
    val viewSplashBg: View by lazy { SplashViewFinder(this, 2)() as View }

    /**
     * Read live from the checkbox on each access, so it reflects the current tick.
     */
    val isAgreed: Boolean
        get() = findViewById<CheckBox>(R.id.cb_agree)!!.isChecked

    fun launcher(): Activity = this

    override fun setupView() {
        setContentView(R.layout.activity_splash)
        val btnStartChat = findViewById<TextView>(R.id.btn_start_chat)!!
        btnStartChat.setOnClickListener(ClickDispatcher(18, btnStartChat, this))
        viewSplashBg.setOnLongClickListener(SplashLongClickListener(this))
        // After a failed config load, the visitor login starts the device login.
        textSplashVisitorLogin.setOnClickListener { SplashViewModel.loginWithDeviceIdentifier(viewModel) }
        // The account login, which the config shows, opens the account-password screen once agreed.
        textSplashAccountLogin.setOnClickListener { if (isAgreed) startActivity(Intent(this, LoginActivity::class.java)) }
        val p = getString(R.string.privacy_policy)
        val u = getString(R.string.user_agreement)
        val s = SpannableString(getString(R.string.splash_policy, p, u))
        // Each span covers the first occurrence of its name: if p has 14 characters at index 9,
        // the span runs from 9 to 23.
        s.setSpan(PolicyClickableSpan(this, p, 0), s.indexOf(p), s.indexOf(p) + p.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        s.setSpan(PolicyClickableSpan(this, u, 1), s.indexOf(u), s.indexOf(u) + u.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val tvPolicy = findViewById<TextView>(R.id.tv_policy)!!
        tvPolicy.text = s
        // LinkMovementMethod makes the spans clickable, and a transparent highlight hides the tap
        // tint.
        tvPolicy.movementMethod = LinkMovementMethod.getInstance()
        tvPolicy.highlightColor = Color.TRANSPARENT
    }

    override fun bindEvents() {
        observeData(this, viewModel.userLiveData, SplashResultHandler(this, 0))
        observeData(this, viewModel.loginFailedLiveData, SplashResultHandler(this, 1))
        observeData(this, viewModel.errorLiveData, SplashResultHandler(this, 2))
        observeData(this, viewModel.configLiveData, SplashResultHandler(this, 3))
    }

    override fun initData() {
        // The config request runs off the main thread, which is why postValue is used below.
        ScopeExt.appScope().launch(Dispatchers.IO) {
            try {
                val r = viewModel.config()
                val data = r.data
                // Success needs both code 200 and non-null data; any other code, such as 500,
                // becomes a NetworkError with the server's code and message.
                if (r.code == 200 && data != null) {
                    GlobalData.setConfig(data)
                    viewModel.configLiveData.postValue(data)
                } else {
                    LambdaCallback(viewModel, 15)(Errors.NetworkError(r.code, r.message))
                }
            } catch (t: Throwable) {
                // Thrown failures map to code -1 with the exception message, or a fixed text when
                // it has none.
                LambdaCallback(viewModel, 15)(Errors.NetworkError(-1, t.message ?: "network error"))
            }
        }
    }
}
