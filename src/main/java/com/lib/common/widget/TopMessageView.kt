/*
 * Lays out a message text that takes the remaining width and a ConstraintLayout button that wraps
 * its label. Taps on the button container go through ClickDispatcher with this view as the target.
 */
package com.lib.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dispatch.ClickDispatcher

/**
 * Message bar with a text and a button; a tap on the button runs onBtnClickListener.
 */
class TopMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val messageText = TextView(context)
    val btn = ConstraintLayout(context)
    val btnText = TextView(context)
    var onBtnClickListener: (() -> Unit)? = null

    init {
        addView(messageText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        btn.addView(btnText)
        addView(btn)
        btn.setOnClickListener(ClickDispatcher(8, btn, this))
    }
}
