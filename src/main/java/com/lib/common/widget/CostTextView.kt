/*
 * An AppCompatTextView subclass with no behaviour of its own, inflatable from XML.
 */
package com.lib.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class CostTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)
