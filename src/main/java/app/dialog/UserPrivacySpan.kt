/*
 * A clickable span for the recharge dialog. A click opens a web page through WebNavigator with the
 * dialog's context and the span's text, using the privacy page for type 0 and the agreement page
 * for any other type.
 */
package app.dialog

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import web.WebNavigator

class UserPrivacySpan(val dialog: CoinRechargeDialog,
                                        val text : String,
                                        val type: Int
) : ClickableSpan() {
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
        // Set after super, so white replaces the link colour the span would otherwise use.
        ds.color = Color.WHITE

    }
}
