// Stand-in for a renamed Glide DrawableTransitionOptions: a plain holder.
package E2

import android.graphics.drawable.Drawable
import com.bumptech.glide.TransitionOptions

class DrawableFadeOptions : TransitionOptions<Drawable>() {
    @JvmField
    var a: Any? = null
}
