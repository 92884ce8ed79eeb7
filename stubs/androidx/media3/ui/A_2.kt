// Stand-in for media3 TrackSelectionView's click handler (renamed A_2): plain.
package androidx.media3.ui

import android.view.View

class A_2 {
    companion object {
        @JvmStatic
        fun a(owner: A_2, view: View?) {}
    }
}
