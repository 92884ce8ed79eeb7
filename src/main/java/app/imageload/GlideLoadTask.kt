/*
 * Extends one Glide request with an error fallback, a cross-fade and a thumbnail for an
 * ImageLoadRequest. result picks the branch in every step: 0 treats requestBuilder as a bitmap
 * request and builds bitmap side requests, any other value treats it as a drawable request.
 * ImageLoadRequest.load() passes 0 with an asBitmap() builder and 1 with a Drawable builder, so
 * the casts match what was built.
 */
package app.imageload

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import M6.ValueBox
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.lib.common.utils.ImageOptions

class GlideLoadTask(val target: ImageLoadRequest, builder: GlideRequest<*>, val result: Int) :
    ImageLoadTask(0) {

    /**
     * Field requestBuilder holds the builder that every step below extends.
     */
    init {
        loadRequest = target
        requestBuilder = builder
    }

    override fun applyError(options: ImageOptions) {
        when (result) {
            0 -> {
                val request = target
                // The fallback request is made from the same ImageView, loads fallbackUrl with the
                // given options, and runs only if the main load fails.
                val errorRequest = (Glide.with(request.iv) as GlideRequests).asBitmap()
                    .load(request.fallbackUrl).apply(options)
                (requestBuilder as GlideRequest<Bitmap>).error(errorRequest)
            }
            else -> {
                val request = target
                val errorRequest = (Glide.with(request.iv) as GlideRequests)
                    .load(request.fallbackUrl).apply(options)
                (requestBuilder as GlideRequest<Drawable>).error(errorRequest)
            }
        }

    }

    override fun applyTransition() {
        when (result) {
            0 -> {
                // Both branches use a 300 ms cross-fade; the bitmap branch wraps the factory in
                // ValueBox with 8, while the drawable branch sets it directly.
                val fadeFactory = DrawableCrossFadeFactory(300, true)
                val options = BitmapTransitionOptions()
                options.transitionFactory = ValueBox(fadeFactory, 8)
                (requestBuilder as GlideRequest<Bitmap>).transition(options)
            }
            else -> {
                val fadeFactory = DrawableCrossFadeFactory(300, true)
                val options = DrawableTransitionOptions()
                options.transitionFactory = fadeFactory
                (requestBuilder as GlideRequest<Drawable>).transition(options)
            }
        }

    }

    override fun applyThumbnail() {
        when (result) {
            0 -> {
                val request = target
                // The thumbnail loads thumbnailUrl from the same view, with none of the main
                // request's options applied.
                val thumbRequest = (Glide.with(request.iv) as GlideRequests).asBitmap()
                    .load(request.thumbnailUrl)
                (requestBuilder as GlideRequest<Bitmap>).thumbnail(thumbRequest)
            }
            else -> {
                val request = target
                val thumbRequest = (Glide.with(request.iv) as GlideRequests)
                    .load(request.thumbnailUrl)
                (requestBuilder as GlideRequest<Drawable>).thumbnail(thumbRequest)
            }
        }
    }
}
