/*
 * A bare View subclass with the standard XML inflation constructors.
 */
package com.lib.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

class CoverView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
