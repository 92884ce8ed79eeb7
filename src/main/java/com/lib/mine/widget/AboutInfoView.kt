package com.lib.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A settings row; its texts are the layout's children.
 */
class AboutInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
