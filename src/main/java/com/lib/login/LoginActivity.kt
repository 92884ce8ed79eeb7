/*
 * The login screen. Button clicks go to a ClickDispatcher with this activity, and a posted login
 * user goes to LambdaCallback. A posted login error appears as a toast of its message.
 */
package com.lib.login

import androidx.activity.viewModels
import app.dispatch.ClickDispatcher
import app.dispatch.LambdaCallback
import com.lib.common.component.BaseActivity
import com.lib.common.kotlin_ext.ClickDebounce
import com.lib.login.viewmodel.LoginViewModel
import databinding.ActivityLoginBinding
import util.observeData

class LoginActivity : BaseActivity() {
    val binding: ActivityLoginBinding by lazy { ActivityLoginBinding.inflate(layoutInflater) }
    val viewModel: LoginViewModel by viewModels()

    override fun setupView() {
        setContentView(binding.root)
        binding.btnLogin.setOnClickListener(ClickDispatcher(12, binding.btnLogin, this))
        observeData(this, viewModel.loginUser) { LambdaCallback(this, 9)(it) }
        observeData(this, viewModel.loginError) { ClickDebounce.showToast(it.errorMessage) }
    }
}
