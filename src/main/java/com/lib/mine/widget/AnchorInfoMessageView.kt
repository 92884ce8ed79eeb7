/*
 * Adds nothing to LinearLayout; JvmOverloads gives it the constructors XML inflation calls.
 */
package com.lib.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class AnchorInfoMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
