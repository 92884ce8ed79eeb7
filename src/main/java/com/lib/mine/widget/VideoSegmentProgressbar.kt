/*
 * A plain View adding no drawing or state; JvmOverloads supplies inflation constructors.
 */
package com.lib.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

class VideoSegmentProgressbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
