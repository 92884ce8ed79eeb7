package app.dialog

import android.view.View
import android.widget.TextView

/** index 0 keeps the account (dismiss); index 1 confirms the deletion. */
class DeleteDialogClickListener(val view: TextView, val dialog: AccountActionDialog, val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        if (index == 1) dialog.onConfirm?.invoke()
    }
}
