package app.ui

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import android.widget.TextView
import java.lang.ref.WeakReference

/** A tooltip popup under an anchor view; its close icon dismisses it. */
class PopupTracker(anchor: View, val text: CharSequence) {
    val anchorRef = WeakReference(anchor)
    val scrollListener = ViewTreeObserver.OnScrollChangedListener {}
    var popupWindow: PopupWindow? = null

    fun show() {
        val anchor = anchorRef.get() ?: return
        val layout = PopupFrameLayout(this, anchor.context)
        ((layout.bodyFrame as ViewGroup).getChildAt(0) as TextView).text = text
        layout.tertiaryImage.setOnClickListener(ClickRouter(this, 0))
        anchor.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        popupWindow = PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow!!.showAsDropDown(anchor)
    }
}
