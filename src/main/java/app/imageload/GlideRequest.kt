package app.imageload

import android.content.Context
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.TransitionOptions
import com.bumptech.glide.request.RequestOptions

class GlideRequest<T>(context: Context, asBitmap: Boolean) : RequestBuilder<T>(context, asBitmap) {
    override fun load(model: Any?): GlideRequest<T> {
        super.load(model)
        return this
    }
    override fun apply(o: RequestOptions): GlideRequest<T> {
        super.apply(o)
        return this
    }
    override fun error(b: RequestBuilder<*>?): GlideRequest<T> {
        super.error(b)
        return this
    }
    override fun thumbnail(b: RequestBuilder<*>?): GlideRequest<T> {
        super.thumbnail(b)
        return this
    }
    override fun transition(t: TransitionOptions<*>): GlideRequest<T> {
        super.transition(t)
        return this
    }

}
