/*
 * A FrameLayout subclass; JvmOverloads gives the constructors needed by code and by XML inflation.
 */
package com.lib.common.component

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class StatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
