// Stand-in for Glide's RequestOptions: placeholder, error, scale type and circle crop read by RequestBuilder.into.
package com.bumptech.glide.request

import android.graphics.drawable.Drawable
import android.widget.ImageView

open class RequestOptions {
    var placeholder: Drawable? = null
    var errorDrawable: Drawable? = null
    var errorId: Int = 0
    /**
     * Glide's options hold no scale type.
     */
    var scaleType: ImageView.ScaleType? = null
    var circle: Boolean = false
}
