// Stand-in for media3 PlayerControlView: plain; holds the player, the settings adapter and window, and its track adapters and setting holder.
package androidx.media3.ui

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView

open class PlayerControlView(context: Context) : FrameLayout(context) {
    class AudioTrackSelectionAdapter(val c: PlayerControlView)

    class TextTrackSelectionAdapter(val c: PlayerControlView)

    class SettingViewHolder(val d: PlayerControlView, itemView: View) : RecyclerView.ViewHolder(itemView)

    class SettingsAdapter {
        val b = arrayOfNulls<String>(4)
    }

    var player: androidx.media3.common.BasePlayer? = null
    val settingsAdapter = SettingsAdapter()
    val settingsWindow = PopupWindow(context)
    var clickedSetting = -1

    /**
     * Only records the position; media3 opens the chosen settings page or dismisses the popup
     * window.
     */
    open fun onSettingViewClicked(position: Int) {
        clickedSetting = position
    }

    companion object {
        @JvmStatic
        fun b(pcv: PlayerControlView, view: View?) {}
    }
}
