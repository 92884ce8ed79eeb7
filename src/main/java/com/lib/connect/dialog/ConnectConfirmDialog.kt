/*
 * Adds a CommonMainColorButton labelled OK to the base body in onBind and routes its taps through
 * ClickDispatcher. btnConfirm is lateinit, so reading it before onBind throws
 * UninitializedPropertyAccessException.
 */
package com.lib.connect.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.dispatch.ClickDispatcher
import com.lib.common.component.BaseDialog
import com.lib.common.widget.CommonMainColorButton
import com.selretor.meet.R

class ConnectConfirmDialog(context: Context) : BaseDialog(context) {
    var onConfirm: (() -> Unit)? = null
    lateinit var btnConfirm: CommonMainColorButton

    override fun getLayoutId() = R.layout.dialog_body

    override fun onBind(view: View) {
        btnConfirm = CommonMainColorButton(context)
        btnConfirm.text = "OK"
        (view as ViewGroup).addView(btnConfirm)
        btnConfirm.setOnClickListener(ClickDispatcher(22, btnConfirm, this))
    }
}
