/*
 * Adds the message text and then an OK button to the dialog's layout root, so they appear in that
 * order, and routes OK clicks through ClickDispatcher.
 */
package dialogs

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dispatch.ClickDispatcher
import com.lib.common.component.BaseDialog
import com.lib.common.widget.ShapeTextView
import com.selretor.meet.R

/** Shows a notice; OK closes it. */
class NoticeDialog(context: Context, val message: CharSequence) : BaseDialog(context) {
    lateinit var tvOk: ShapeTextView

    override fun getLayoutId() = R.layout.dialog_body

    override fun onBind(view: View) {
        tvOk = ShapeTextView(context)
        tvOk.text = "OK"
        (view as ViewGroup).addView(TextView(context).apply { text = message })
        view.addView(tvOk)
        tvOk.setOnClickListener(ClickDispatcher(24, tvOk, this))
    }
}
