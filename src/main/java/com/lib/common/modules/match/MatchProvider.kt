/*
 * Implements the match service registered at /match/provider. Each method shows a sign dialog
 * unless the activity is finishing, and stores the sign data in SignViewModel before it does.
 */
package com.lib.common.modules.match

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.common.http.api.sign.SignData
import com.lib.common.viewmodel.SignViewModel
import com.lib.connect.dialog.SignDialog
import com.lib.connect.dialog.VipSignDialog

@Route(path = "/match/provider")
class MatchProvider : IMatchProvider {
    override fun init(context: Context?) {}

    override fun showSignInDialog(activity: Activity, signData: SignData, from: String) {
        // A finishing activity's window is going away, so no dialog is attached to it.
        if (activity.isFinishing) return
        SignViewModel.signData = signData
        VipSignDialog(activity, from).show()
    }

    override fun showSignDialog(activity: Activity, signData: SignData, from: String) {
        if (activity.isFinishing) return
        SignViewModel.signData = signData
        SignDialog(activity, signData, from).show()
    }
}
