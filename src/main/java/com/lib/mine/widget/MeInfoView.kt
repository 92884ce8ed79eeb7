/*
 * Reads the current user once at construction and fills an avatar, the name, an ID line and a Copy
 * button, added left to right in that order; the button's clicks go to ClickDispatcher with this
 * view. Later changes to the user are not shown until a new view is built.
 */
package com.lib.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.dispatch.ClickDispatcher
import com.lib.common.utils.LiveUtils
import com.lib.common.widget.ShapeTextView
import com.selretor.meet.R

/** The user's head, name and id; the copy button copies the id. */
class MeInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val avatar = ImageView(context)
    val tvName = TextView(context)
    val tvUserNumber = TextView(context)
    val tvCopy = ShapeTextView(context)

    init {
        val user = LiveUtils.getUser()
        avatar.setImageResource(R.drawable.ic_avatar)
        tvName.text = user.nickName
        tvUserNumber.text = "ID: ${user.userNumber}"
        tvCopy.text = "Copy"
        addView(avatar)
        addView(tvName)
        addView(tvUserNumber)
        addView(tvCopy)
        tvCopy.setOnClickListener(ClickDispatcher(17, tvCopy, this))
    }
}
