/*
 * Makes one piece of clickable text in the splash activity: a tap reports an analytics event and
 * opens either the privacy policy page or the user agreement page, and the link is always drawn
 * white.
 */
package com.selretor.meet

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.lib.common.utils.DataReportUtil
import web.WebNavigator

class PolicyClickableSpan(private val activity: SplashActivity, private val linkText: String, private val kind: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Kind 0 opens the privacy page; any other value, not just 1, opens the agreement page.
        if (kind == 0) {
            DataReportUtil.reportEvent(mapOf("action" to "login_privacypolicy_login_click"))
            WebNavigator.openWebPage(activity, linkText, "https://app.example/web/privacy/#/protocol/privacy")
        } else {
            DataReportUtil.reportEvent(mapOf("action" to "login_useragreement_login_click"))
            WebNavigator.openWebPage(activity, linkText, "https://app.example/web/privacy/#/protocol/agreement")
        }
    }

    override fun updateDrawState(paints: TextPaint) {
        if (kind == 0) {
            // The superclass applies the default link style, including the underline, and then the
            // colour is overwritten with white.
            super.updateDrawState(paints)
            paints.color = Color.WHITE
        } else {
            super.updateDrawState(paints)
            paints.color = Color.WHITE
        }
    }
}
