/*
 * Sign calendar bound through data binding. bindView shows the initial data and starts a collector
 * job that dismiss cancels. SignStateCollector hands each posted SignData to onSignState. A sign
 * tap calls SignViewModel.signIn on appScope, so its result comes back through FlowBus rather than
 * to the tap handler.
 */
package com.lib.connect.dialog

import android.app.Activity
import android.view.View
import app.binding.SignDialogBinding
import com.lib.base.ext.appScope
import com.lib.common.component.BaseDialog
import com.lib.common.http.api.sign.SignData
import com.lib.common.viewmodel.SignViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

typealias MemberSignDialog = SignDialog

/**
 * The member sign calendar. It follows every SignData posted on FlowBus while it is open.
 */
class SignDialog(activity: Activity, var signData: SignData, val pageFrom: String) : BaseDialog(activity) {
    private lateinit var binding: SignDialogBinding
    private var job: Job? = null

    /**
     * A missing signDays counts as 0 days.
     */
    val signedDays: Int get() = signData.signDays ?: 0

    override fun getLayoutId(): Int = 2131558518

    override fun bindView(view: View) {
        binding = SignDialogBinding.bind(view)
        show(signData)
        job = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined).launch { collectSignState() }
    }

    fun onSignClick() {
        // Only an explicit true lock blocks signing; null or false lets it through.
        if (signData.isLock == true) return
        appScope().launch { SignViewModel.signIn(pageFrom) }
    }

    fun onSignState(data: SignData) {
        signData = data
        show(data)
    }

    private fun show(data: SignData) {
        // The label is recomputed only when the host is set again.
        binding.setVariable(3, this)
        binding.setVariable(2, data)
        binding.executePendingBindings()
        binding.progressBar.max = 7
        // The bar spans 7 days, so signDays 3 fills three sevenths of it.
        binding.progressBar.progress = signedDays
    }

    override fun dismiss() {
        super.dismiss()
        // Cancels the collector job so a later post no longer updates this dialog.
        job?.cancel()
    }
}
