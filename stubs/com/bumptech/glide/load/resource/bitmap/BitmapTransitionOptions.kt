// Stand-in for Glide's BitmapTransitionOptions: a plain holder.
package com.bumptech.glide.load.resource.bitmap

import android.graphics.Bitmap
import com.bumptech.glide.TransitionOptions

class BitmapTransitionOptions : TransitionOptions<Bitmap>() {
    @JvmField
    var transitionFactory: Any? = null
}
