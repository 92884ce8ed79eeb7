/*
 * Builds the confirm button in code. A ShapeTextView reading "OK" is added to the root of
 * dialog_body, which onBind treats as a ViewGroup, and its clicks go to a ClickDispatcher with
 * this dialog. onConfirm is the hook that GiftFragment sets to send the gift.
 */
package com.lib.gift.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.dispatch.ClickDispatcher
import com.lib.common.component.BaseDialog
import com.lib.common.widget.ShapeTextView
import com.selretor.meet.R

/** Asks to confirm sending a gift. */
class GiftDialog(context: Context) : BaseDialog(context) {
    var onConfirm: (() -> Unit)? = null
    lateinit var tvConfirm: ShapeTextView

    override fun getLayoutId() = R.layout.dialog_body

    override fun onBind(view: View) {
        tvConfirm = ShapeTextView(context)
        tvConfirm.text = "OK"
        (view as ViewGroup).addView(tvConfirm)
        tvConfirm.setOnClickListener(ClickDispatcher(11, tvConfirm, this))
    }
}
