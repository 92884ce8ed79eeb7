/*
 * Inflates InputDialogBinding into the base dialog's body at bind time and routes confirm taps
 * through ClickDispatcher. title and confirmText are copied only in onBind, so they must be set
 * before binding; later changes do not reach the views.
 */
package com.lib.connect.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dispatch.ClickDispatcher
import com.lib.common.component.BaseDialog
import com.selretor.meet.R
import dialogui.InputDialogBinding

/** A titled input dialog; its confirm passes the typed text to [callback]. */
class CommonDialog(context: Context) : BaseDialog(context) {
    var callback: Any? = null
    var binding: Any? = null
    var title: String = ""
    var confirmText: String = ""

    override fun getLayoutId() = R.layout.dialog_body

    override fun onBind(view: View) {
        val b = InputDialogBinding.inflate(LayoutInflater.from(context))
        binding = b
        b.tvTitle.text = title
        b.tvConfirm.text = confirmText
        (view as ViewGroup).addView(b.root)
        b.tvConfirm.setOnClickListener(ClickDispatcher(20, b.tvConfirm, this))
    }
}
