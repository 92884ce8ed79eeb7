/*
 * A clickable span for VipSignDialog that works the same way: type 0 opens the privacy page, any
 * other type the agreement page, each through WebNavigator with the span's text.
 */
package app.dialog

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.lib.connect.dialog.VipSignDialog
import web.WebNavigator

class UserProtocolSpan(val dialog: VipSignDialog, val text: String, val type: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        when (type) {
            0 -> {
                val context = dialog.context
                WebNavigator.openWebPage(context, text, "https://app.example/web/privacy/#/protocol/privacy")
            }
            else -> {
                val context = dialog.context
                WebNavigator.openWebPage(context, text, "https://app.example/web/privacy/#/protocol/agreement")
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // White is set after super so it wins over the default link colour.
        ds.color = Color.WHITE
    }
}
