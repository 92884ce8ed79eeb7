/*
 * Adds nothing to LinearLayoutCompat; the two-argument constructor lets layouts inflate it with
 * attributes.
 */
package com.lib.mine.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat

class AnchorInfoCallVIew @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayoutCompat(context, attrs)
