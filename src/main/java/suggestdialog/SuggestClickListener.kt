/*
 * Dismisses a sign dialog on click but ignores any click within 500 ms of the last one stamped on
 * the constructor's view.
 */
package suggestdialog

import android.os.SystemClock
import android.view.View
import com.lib.common.kotlin_ext.lastClickTime
import com.lib.connect.dialog.VipSignDialog

class SuggestClickListener(private val view: View, private val dialog: VipSignDialog, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = SystemClock.uptimeMillis()
        if (now - view.lastClickTime <= 500L) return
        view.lastClickTime = now
        dialog.dismiss()
    }
}
