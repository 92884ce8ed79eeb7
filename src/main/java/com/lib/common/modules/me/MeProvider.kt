/*
 * Implements the me service. It keeps two open-dialog flags that callers set and read, shows the
 * account action dialog with a confirm callback, and runs the report flow from the reason list to
 * the server request to a toast.
 */
package com.lib.common.modules.me

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import app.dialog.AccountActionDialog
import com.lib.common.entity.ReportData
import com.lib.common.http.ApiService
import com.lib.common.kotlin_ext.ClickDebounce
import com.lib.common.utils.RequestBodyUtil
import com.selretor.meet.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MeProvider : IMeProvider {
    private var rechargeDialogOpen = false
    private var signDialogOpen = false
    val coinRechargeShowing: Boolean get() = rechargeDialogOpen
    val dialogShowing: Boolean get() = signDialogOpen

    override fun init(context: Context?) {}

    override fun showAccountDeletedDialog(activity: Activity, callback: () -> Unit) {
        AccountActionDialog(activity, 1).apply { onConfirm = callback }.show()
    }

    override fun setCoinRechargeShowing(showing: Boolean) {
        rechargeDialogOpen = showing
    }

    override fun setDialogShowing(showing: Boolean) {
        signDialogOpen = showing
    }

    /** Lets the user pick a reason, then reports [target] to the server. */
    override fun showReportDialog(activity: Activity, scope: CoroutineScope, target: String?, data: ReportData) {
        // The chosen reason is sent as its localized text, so the server receives it in the device
        // language.
        val reasons = arrayOf(R.string.report_reason_content, R.string.report_reason_spam, R.string.report_reason_fake).map { activity.getString(it) }.toTypedArray()
        AlertDialog.Builder(activity).setItems(reasons) { _, which ->
            scope.launch(Dispatchers.IO) {
                val body = RequestBodyUtil.build(mapOf(
                    "report_from" to data.fromSource, "report_to" to (target ?: data.actionUid), "reason" to reasons[which],
                    "robot_type" to data.robotType, "is_robot" to data.isRobot, "in_call" to data.inCall,
                ))
                // Any failure becomes null and the toast shows "network error"; a 200 code shows
                // the sent message, and any other code shows the server's message.
                val r = runCatching { ApiService.getAPI().userReport(body) }.getOrNull()
                ClickDebounce.showToast(if (r?.code == 200) activity.getString(R.string.report_sent) else r?.message ?: "network error")
            }
        }.show()
    }
}
