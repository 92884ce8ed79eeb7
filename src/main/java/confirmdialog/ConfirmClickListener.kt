/*
 * Drops repeat clicks on a sign dialog's confirm view, then dismisses the dialog before any
 * follow-up action runs.
 */
package confirmdialog

import android.os.SystemClock
import android.view.View
import com.lib.common.kotlin_ext.lastClickTime
import com.lib.connect.dialog.VipSignDialog

/**
 * Mode 0 dismisses; any other mode dismisses, then runs the dialog's holder when it is an action.
 */
class ConfirmClickListener(private val view: View, private val dialog: VipSignDialog, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = SystemClock.uptimeMillis()
        // Clicks 500 ms or less apart, such as 10000 then 10500, are dropped; the timestamp is
        // kept on view, not on the clicked v.
        if (now - view.lastClickTime <= 500L) return
        view.lastClickTime = now
        dialog.dismiss()
        @Suppress("UNCHECKED_CAST")
        if (mode != 0) (dialog.holder as? () -> Unit)?.invoke()
    }
}
