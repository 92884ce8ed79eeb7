// Stand-in for media3 TrackSelectionView: plain; its click handler does nothing.
package androidx.media3.ui

import android.view.View

class TrackSelectionView {
    companion object {
        @JvmStatic
        fun a(owner: TrackSelectionView, view: View?) {}
    }
}
