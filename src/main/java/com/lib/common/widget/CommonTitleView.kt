/*
 * Builds its three children in code: a back icon, a centred title and a right text, with the
 * title's weight taking all the width left between them. Taps go through click dispatchers.
 * handleClick runs a set onBackClickListener and otherwise finishes the host Activity.
 */
package com.lib.common.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.dispatch.ClickDispatcher
import app.ui.ClickRouter
import com.selretor.meet.R

/**
 * Title bar: back icon, title (android:text of the layout) and a right text.
 */
class CommonTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val ivBack = ImageView(context)
    val tvTitle = TextView(context)
    val tvRight = TextView(context)
    var onRightTitleClickListener: (() -> Unit)? = null
    var onBackClickListener: (() -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        ivBack.setImageResource(R.drawable.ic_title_back)
        tvTitle.textSize = 18f
        tvTitle.gravity = Gravity.CENTER
        addView(ivBack)
        addView(tvTitle, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(tvRight)
        // The title comes from the android:text attribute of the XML tag; without it the title
        // stays empty.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        tvTitle.text = a.getText(0)
        // The TypedArray must be recycled once it has been read.
        a.recycle()
        tvRight.setOnClickListener(ClickDispatcher(6, tvRight, this))
        ivBack.setOnClickListener(ClickRouter(this, 9))
    }

    companion object {
        @JvmStatic
        fun handleClick(v: CommonTitleView, clicked: View?) {
            val back = v.onBackClickListener
            if (back != null) {
                back()
                return
            }
            var c = v.context
            // Unwraps wrappers such as a ContextThemeWrapper until an Activity appears. If the
            // chain ends without one, nothing is finished.
            while (c is ContextWrapper && c !is Activity) c = c.baseContext
            (c as? Activity)?.finish()
        }
    }
}
