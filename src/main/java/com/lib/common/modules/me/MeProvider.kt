package com.lib.common.modules.me

import android.app.Activity
import android.content.Context
import app.dialog.AccountActionDialog

class MeProvider : IMeProvider {
    var coinRechargeShowing = false
    var dialogShowing = false

    override fun init(context: Context?) {}

    override fun showAccountDeletedDialog(activity: Activity, callback: () -> Unit) {
        AccountActionDialog(activity, 1).apply { onConfirm = callback }.show()
    }

    override fun setCoinRechargeShowing(showing: Boolean) {
        coinRechargeShowing = showing
    }

    override fun setDialogShowing(showing: Boolean) {
        dialogShowing = showing
    }
}
