/*
 * A LinearLayout whose own taps are routed through ClickDispatcher, with itself as both the
 * clicked view and the target that holds onGetGemClick.
 */
package com.lib.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.dispatch.ClickDispatcher

/**
 * Coin entry of the live screen; a tap runs onGetGemClick.
 */
class LiveUserCoinView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var onGetGemClick: (() -> Unit)? = null

    init {
        setOnClickListener(ClickDispatcher(7, this, this))
    }
}
