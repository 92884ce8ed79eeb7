/*
 * An avatar image fills the frame, starting with the default avatar drawable. performClick calls
 * onTap with this view before the normal click handling, so the tap effect runs ahead of the
 * OnClickListener.
 */
package com.lib.ne.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.selretor.meet.R

class NearbyHeadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val avatar = ImageView(context)
    var onTap: ((View) -> Any)? = null

    init {
        avatar.setImageResource(R.drawable.ic_avatar)
        addView(avatar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun performClick(): Boolean {
        onTap?.invoke(this)
        return super.performClick()
    }
}
