// Image-load task base: builds the options from an ImageLoadRequest, runs the error/transition/thumbnail steps and starts the load.
package app.imageload

import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.lib.common.utils.ImageOptions

open class ImageLoadTask(val type: Int) {
    @JvmField
    var requestBuilder: Any? = null

    @JvmField
    var loadRequest: Any? = null

    open fun applyError(options: ImageOptions) {}
    open fun applyTransition() {}
    open fun applyThumbnail() {}

    fun start() {
        val r = loadRequest as ImageLoadRequest
        val opts = ImageOptions()
        opts.placeholder = r.placeholder
        opts.errorDrawable = r.errorDrawable
        opts.errorId = r.errorRes
        opts.scaleType = r.scaleType?.let { ImageView.ScaleType.valueOf(it.name) }
        opts.circle = r.circle
        val builder = (requestBuilder as RequestBuilder<*>).load(r.bitmap ?: r.bytes ?: r.uri ?: r.url).apply(opts)
        if (r.fallbackUrl != null) applyError(opts)
        applyTransition()
        if (r.thumbnailUrl != null) applyThumbnail()
        builder.into(r.iv)
    }
}
