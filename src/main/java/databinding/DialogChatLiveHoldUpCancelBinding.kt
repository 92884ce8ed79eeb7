/*
 * Binds a confirm/cancel dialog layout; both texts are required at construction, and inflate is
 * callable from Java as a plain static method.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.selretor.meet.R

class DialogChatLiveHoldUpCancelBinding(val root: View) {
    val textConfirm: TextView = root.requireViewById(R.id.text_confirm)
    val textCancel: TextView = root.requireViewById(R.id.text_cancel)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            DialogChatLiveHoldUpCancelBinding(inflater.inflate(R.layout.dialog_chat_live_hold_up_cancel, null))
    }
}
