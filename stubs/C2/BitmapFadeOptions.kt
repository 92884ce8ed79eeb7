// Stand-in for a renamed Glide BitmapTransitionOptions: a plain holder.
package C2

import android.graphics.Bitmap
import com.bumptech.glide.TransitionOptions

class BitmapFadeOptions : TransitionOptions<Bitmap>() {
    @JvmField
    var a: Any? = null
}
