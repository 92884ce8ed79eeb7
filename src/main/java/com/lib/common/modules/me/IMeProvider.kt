/*
 * ARouter service contract for the me module: the account-deleted dialog, two dialog-showing
 * flags, and the report dialog whose request runs in the caller's scope.
 */
package com.lib.common.modules.me

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import com.lib.common.entity.ReportData
import kotlinx.coroutines.CoroutineScope

interface IMeProvider : IProvider {
    fun showAccountDeletedDialog(activity: Activity, callback: () -> Unit)

    fun setCoinRechargeShowing(showing: Boolean)

    fun setDialogShowing(showing: Boolean)

    fun showReportDialog(activity: Activity, scope: CoroutineScope, target: String?, data: ReportData)
}
