/*
 * Shows an account dialog whose layout, reported view event and button listeners all follow type.
 * Each branch binds the view, reports one event, then gives both buttons a listener holding that
 * button, this dialog and an index of 0 or 1.
 */
package app.dialog

import android.content.Context
import android.view.View
import com.lib.common.component.BaseDialog
import com.lib.common.utils.DataReportUtil as EventReporter
import com.selretor.meet.SplashActivity
import app.databinding.DialogAccountBinding

// type 为 0 时是删除账号弹窗，否则是恢复账号弹窗
class AccountActionDialog(context: Context?, val type: Int) :
    BaseDialog(context) {

    /**
     * Optional confirm callback, null until other code sets it.
     */
    var onConfirm: (() -> Unit)? = null
    override fun getLayoutId() = if (type == 0) 2131558507 else 2131558533

    override fun bindView(view: View?) {
        if (type == 0) {
            // view!! throws NullPointerException if bindView() is called with null.
            DialogAccountBinding.bind(view!!).run {
                EventReporter.report(EventReporter.sharedInstance, mapOf("action" to "me_deleteaccount_dialogview"))
                btnChat.setOnClickListener(DeleteDialogClickListener(
                    btnChat,
                    this@AccountActionDialog, 0
                ))
                btnChat2.setOnClickListener(DeleteDialogClickListener(
                    btnChat2,
                    this@AccountActionDialog, 1
                ))
            }
        } else {
            DialogAccountBinding.bind(view!!).run {
                EventReporter.report(EventReporter.sharedInstance, mapOf("action" to "me_restoreaccount_dialogview"))
                btnChat.setOnClickListener(RestoreDialogClickListener(
                    btnChat,
                    this@AccountActionDialog, 0
                ))
                btnChat2.setOnClickListener(RestoreDialogClickListener(
                    btnChat2,
                    this@AccountActionDialog, 1
                ))
            }
        }
    }

    /**
     * Built from SplashActivity, the dialog always takes type 1, the restore variant.
     */
    constructor(context: SplashActivity) : this(context, 1)
}
