/*
 * A frame layout that inflates the match guide layout into itself. Clicks on its go-match text go
 * to a ClickDispatcher built with the text view and this view. goMatch is a callback that other
 * code can set.
 */
package com.lib.connect.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.dispatch.ClickDispatcher
import com.selretor.meet.R

class MatchGuideView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var goMatch: (() -> Unit)? = null
    val textGoMatch: TextView

    init {
        View.inflate(context, R.layout.view_match_guide, this)
        textGoMatch = requireViewById(R.id.text_go_match)
        textGoMatch.setOnClickListener(ClickDispatcher(4, textGoMatch, this))
    }
}
