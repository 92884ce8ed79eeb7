/*
 * Single confirm button that passes the trimmed text of et_device_id to onConfirm, if set, and
 * then dismisses.
 */
package com.lib.connect.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import com.lib.common.component.BaseDialog
import com.selretor.meet.R

/** Asks for a debug device id. */
class DebugEditDialog(context: Context) : BaseDialog(context) {
    var onConfirm: ((String) -> Unit)? = null

    override fun getLayoutId() = R.layout.dialog_debug_edit

    override fun bindView(view: View) {
        view.findViewById<View>(R.id.btn_confirm)!!.setOnClickListener {
            // Surrounding spaces are trimmed, so " ab " arrives as "ab".
            onConfirm?.invoke(view.findViewById<EditText>(R.id.et_device_id)!!.text.toString().trim())
            dismiss()
        }
    }
}
