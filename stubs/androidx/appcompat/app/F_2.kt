// Stand-in for a renamed image-load task base: builds the options from an ImageLoadRequest, runs the error/transition/thumbnail steps and starts the load.
package androidx.appcompat.app

import android.widget.ImageView
import app.imageload.ImageLoadRequest
import com.bumptech.glide.RequestBuilder
import com.lib.common.utils.ImageOptions

open class F_2(val type: Int) {
    @JvmField
    var a: Any? = null

    @JvmField
    var b: Any? = null

    open fun n(options: ImageOptions) {}
    open fun o() {}
    open fun p() {}

    fun l() {
        val r = b as ImageLoadRequest
        val opts = ImageOptions()
        opts.placeholder = r.placeholder
        opts.errorDrawable = r.errorDrawable
        opts.errorId = r.errorRes
        opts.scaleType = r.scaleType?.let { ImageView.ScaleType.valueOf(it.name) }
        opts.circle = r.circle
        val builder = (a as RequestBuilder<*>).load(r.bitmap ?: r.bytes ?: r.uri ?: r.url).apply(opts)
        if (r.fallbackUrl != null) n(opts)
        o()
        if (r.thumbnailUrl != null) p()
        builder.into(r.iv)
    }
}
