// Stand-in for Glide's DrawableTransitionOptions: a plain holder.
package com.bumptech.glide.load.resource.drawable

import android.graphics.drawable.Drawable
import com.bumptech.glide.TransitionOptions

class DrawableTransitionOptions : TransitionOptions<Drawable>() {
    @JvmField
    var transitionFactory: Any? = null
}
