package app.imageload

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestManager

class GlideRequests(context: Context) : RequestManager(context) {
    override fun asBitmap(): GlideRequest<Bitmap> = `as`(Bitmap::class.java)

    override fun <T> `as`(c: Class<T>): GlideRequest<T> = GlideRequest(context, c == Bitmap::class.java)

    override fun load(model: Any?): GlideRequest<Drawable> = `as`(Drawable::class.java).load(model)
}
