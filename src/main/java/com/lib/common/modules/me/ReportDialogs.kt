// Opens the me module's report dialog.
package com.lib.common.modules.me

import android.app.Activity
import com.lib.common.entity.ReportData
import kotlinx.coroutines.CoroutineScope

/**
 * A static entry for Java callers; it forwards unchanged to the given provider, whose report
 * request lives in the given scope.
 */
object ReportDialogs {
    @JvmStatic
    fun show(me: IMeProvider, act: Activity, scope: CoroutineScope, target: String?, data: ReportData) =
        me.showReportDialog(act, scope, target, data)
}
