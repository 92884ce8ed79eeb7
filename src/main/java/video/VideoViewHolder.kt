/*
 * Lays a cover image over the player container. The cover uses the container's context and is
 * added as its last child, so it draws above any children already there. It starts visible, and
 * setPlaying hides it while playing.
 */
package video

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.selretor.meet.R

/** A video row: the player's container and a cover hidden while playing. */
class VideoViewHolder(val playerContainer: FrameLayout) : RecyclerView.ViewHolder(playerContainer) {
    val cover = ImageView(playerContainer.context)

    init {
        cover.setImageResource(R.drawable.ic_avatar)
        playerContainer.addView(cover)
    }

    fun setPlaying(playing: Boolean) {
        cover.visibility = if (playing) View.GONE else View.VISIBLE
    }
}
