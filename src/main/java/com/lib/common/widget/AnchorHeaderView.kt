/*
 * A plain FrameLayout subclass usable from XML through the two-argument constructor.
 */
package com.lib.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AnchorHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
