/*
 * Inflates a fixed layout into itself at construction and keeps typed references to three image
 * views and one body view found in it.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * Inflates its layout and exposes the image views and the body frame.
 */
class PopupFrameLayout(
    tracker: PopupTracker,
    context: Context
) : FrameLayout(context) {
    val primaryImage: ImageView
    val secondaryImage: ImageView
    val bodyFrame: View
    val tertiaryImage: ImageView

    init {
        // Inflating with this as root makes the views children of this layout, so the lookups
        // below find them; each cast fails if an ID is missing or of another type.
        LayoutInflater.from(context).inflate(2131558478, this)
        primaryImage = findViewById<View>(2131361992) as ImageView
        secondaryImage = findViewById<View>(2131361990) as ImageView
        bodyFrame = findViewById<View>(2131361983) as View
        tertiaryImage = findViewById<View>(2131361984) as ImageView
    }
}
