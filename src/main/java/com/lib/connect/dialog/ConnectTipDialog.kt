/*
 * Tip dialog with a message, a cancel button and a confirm button. The view is inflated and bound
 * once at construction, so setMessage and setConfirmButton work before show. Cancel goes through
 * LambdaCallback; confirm dismisses and then runs onConfirmClick.
 */
package com.lib.connect.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.dispatch.LambdaCallback
import com.selretor.meet.R

class ConnectTipDialog(context: Context, val type: Int) : Dialog(context) {
    class Binding(val root: View) {
        val textMessage: TextView = root.requireViewById(R.id.text_message)
        val textCancel: TextView = root.requireViewById(R.id.text_cancel)
        val textConfirm: TextView = root.requireViewById(R.id.text_confirm)
    }

    /**
     * Inflated with a null parent, so the root's layout params come from setContentView.
     */
    val viewBinding = Binding(LayoutInflater.from(context).inflate(R.layout.dialog_connect_tip, null))
    var onConfirmClick: (() -> Unit)? = null

    init {
        setContentView(viewBinding.root)
        viewBinding.textCancel.setOnClickListener { LambdaCallback(this, 3)(null) }
        viewBinding.textConfirm.setOnClickListener {
            dismiss()
            onConfirmClick?.invoke()
        }
    }

    fun setMessage(message: String) {
        viewBinding.textMessage.text = message
    }

    fun setConfirmButton(text: String? = null) {
        // A null text keeps the label from the layout; in both cases the button becomes visible.
        if (text != null) viewBinding.textConfirm.text = text
        viewBinding.textConfirm.visibility = View.VISIBLE
    }
}
