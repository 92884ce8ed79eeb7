/*
 * A FrameLayout subclass with no added behaviour, inflatable from XML.
 */
package com.lib.common.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MemberShipBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
