// Stand-in for the renamed helper in the billing package: opens the me module's report dialog.
package com.android.billingclient.api

import android.app.Activity
import com.lib.common.entity.ReportData
import com.lib.common.modules.me.IMeProvider
import kotlinx.coroutines.CoroutineScope

object b_2 {
    @JvmStatic
    fun A(me: IMeProvider, act: Activity, scope: CoroutineScope, target: String?, data: ReportData) =
        me.showReportDialog(act, scope, target, data)
}
