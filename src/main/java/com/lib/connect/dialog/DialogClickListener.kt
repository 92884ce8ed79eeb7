/*
 * Handles clicks on the two views of VipSignDialog's type 0 layout, chosen by mode. Mode 0 closes
 * the dialog and reports a close event; any other mode reports a click, closes the dialog and may
 * open MemberSignDialog on the top activity. Both branches drop clicks that come within 500 ms of
 * the last accepted click on the same view, except on Checkable views.
 */
package com.lib.connect.dialog

import android.os.SystemClock
import android.view.View
import android.widget.Checkable

import com.blankj.utilcode.util.ActivityUtils
import com.lib.common.kotlin_ext.lastClickTime
import com.lib.common.utils.DataReportUtil
import com.lib.common.viewmodel.SignViewModel

class DialogClickListener(private val view: View, private val dialog: VipSignDialog, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // ignore repeated clicks within 500 ms
                val uptimeMillis = SystemClock.uptimeMillis()
                if (uptimeMillis - view.lastClickTime > 500L || view is Checkable) {
                    view.lastClickTime = uptimeMillis
                    dialog.dismiss()
                    // holder must be the page-from String set by VipSignDialog's activity
                    // constructor; any other value throws ClassCastException.
                    DataReportUtil.report(hashMapOf("action" to "vipsignin_free_diamond_dialogclose", "pay_from" to (dialog.holder as String)))
                }
            }
            else -> {
                // ignore repeated clicks within 500 ms
                val uptimeMillis = SystemClock.uptimeMillis()
                if (uptimeMillis - view.lastClickTime > 500L || view is Checkable) {
                    view.lastClickTime = uptimeMillis
                    DataReportUtil.report(hashMapOf("action" to "vipsignin_free_diamond_dialogclick", "pay_from" to (dialog.holder as String)))
                    dialog.dismiss()
                    // When signData is null, the dialog is still dismissed but nothing further
                    // opens.
                    SignViewModel.signData?.let {
                        MemberSignDialog(ActivityUtils.getTopActivity(), it, "free_dialog").show()
                    }
                }
            }
        }
    }
}
