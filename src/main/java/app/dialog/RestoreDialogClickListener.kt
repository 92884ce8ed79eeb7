package app.dialog

import android.view.View
import android.widget.TextView

/** index 0 restores the account; index 1 cancels. */
class RestoreDialogClickListener(val view: TextView, val dialog: AccountActionDialog, val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        if (index == 0) dialog.onConfirm?.invoke()
    }
}
