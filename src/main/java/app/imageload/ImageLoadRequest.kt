/*
 * Holds the settings of one image load and starts it. load() stops early when the ImageView's
 * context is no longer alive, otherwise it wraps a bitmap or drawable Glide request from the view
 * in a GlideLoadTask and starts it. iv must be set before load(), since reading an unset lateinit
 * throws.
 */
package app.imageload

import B5.ImageLoader
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.lib.common.net.img.ScaleType
import androidx.appcompat.view.ContextThemeWrapper

class ImageLoadRequest : ImageLoader {
    lateinit var iv: ImageView
    var uri: Uri? = null
    var transforms: ArrayList<Any>? = null
    var scaleType: ScaleType? = null
    var circle: Boolean = false
    var radius: Int = 0
    var placeholder: Drawable? = null
    var errorRes: Int = 0
    var errorDrawable: Drawable? = null
    var url: String? = null
    var bitmap: Bitmap? = null
    var tag: String? = null
    var asBitmap: Boolean = false
    var bytes: ByteArray? = null
    var thumbnailUrl: String? = null
    var fallbackUrl: String? = null
    var targetWidth: Int = 0
    var targetHeight: Int = 0
    var listener: Function1<*, *>? = null
    var transformation: Function2<*, *, *>? = null
    override fun load() {
        if (!isContextAlive(iv.context)) {
            return
        }
        // asBitmap chooses result 0 with asBitmap(); otherwise result 1 with a Drawable request.
        val task = when {
            asBitmap -> GlideLoadTask(this, (Glide.with(iv) as GlideRequests).asBitmap(), 0)
            else -> GlideLoadTask(this, (Glide.with(iv) as GlideRequests).`as`(Drawable::class.java), 1)
        }
        task.start()
    }

    companion object {
        @JvmStatic
        fun isContextAlive(context: Context?): Boolean =
            context?.let {
                when (it) {
                    is FragmentActivity -> !(
                            it.isDestroyed || it.isFinishing
                            )
                    is ContextThemeWrapper -> isContextAlive(it.baseContext)

                    else -> true
                }
            } ?: false
    }
}
