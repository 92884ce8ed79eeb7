/*
 * Looks up the live chat screen's views once, when the binding is built, so callers hold typed
 * references instead of searching the tree each time.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lib.common.widget.LiveUserCoinView
import com.selretor.meet.R

class ActivityChatLiveBinding(val root: View) {
    /**
     * requireViewById throws at construction if an id is missing from the layout, so a bad layout
     * fails here, not on first use.
     */
    val viewRemoteToDraw: FrameLayout = root.requireViewById(R.id.view_remote_to_draw)
    val connectView: View = root.requireViewById(R.id.connect_view)
    val textName: TextView = root.requireViewById(R.id.text_name)
    val imageAvatar: ImageView = root.requireViewById(R.id.image_avatar)
    val imageGift: ImageView = root.requireViewById(R.id.image_gift)
    val imageHangup: ImageView = root.requireViewById(R.id.image_hangup)
    val imageReport: ImageView = root.requireViewById(R.id.image_report)
    val viewLiveUseCoin: LiveUserCoinView = root.requireViewById(R.id.view_live_use_coin)

    companion object {
        // Inflated with no parent, the tree is detached and its root's XML layout params are not
        // applied.
        fun inflate(inflater: LayoutInflater) = ActivityChatLiveBinding(inflater.inflate(R.layout.activity_chat_live, null))
    }
}
