// Stand-in for Glide's RequestManager: starts Bitmap or Drawable requests.
package com.bumptech.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

open class RequestManager(val context: Context) {
    open fun asBitmap(): RequestBuilder<Bitmap> = `as`(Bitmap::class.java)

    open fun <T> `as`(c: Class<T>): RequestBuilder<T> = RequestBuilder(context, c == Bitmap::class.java)

    open fun load(model: Any?): RequestBuilder<Drawable> = `as`(Drawable::class.java).load(model)
}
