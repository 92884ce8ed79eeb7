package com.lib.common.modules.me

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

interface IMeProvider : IProvider {
    fun showAccountDeletedDialog(activity: Activity, callback: () -> Unit)

    fun setCoinRechargeShowing(showing: Boolean)

    fun setDialogShowing(showing: Boolean)
}
