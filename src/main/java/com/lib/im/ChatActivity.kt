/*
 * Builds the chat screen in code: a vertical list with a chat_peer title and one text row per
 * message, then clears the unread status. The peer id is read as an Int and passed to RongIMClient
 * as text. A missing extra gives 0.
 */
package com.lib.im

import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.common.component.BaseActivity
import com.selretor.meet.R
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.message.TextMessage

/** Private chat with the user in the "senderUserId" extra: its messages, read on opening. */
@Route(path = "/im/chat")
class ChatActivity : BaseActivity() {
    override fun setupView() {
        val peer = intent.getIntExtra("senderUserId", 0).toString()
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
        }
        root.addView(TextView(this).apply {
            text = getString(R.string.chat_peer, peer.toInt())
            textSize = 18f
        })
        val client = RongIMClient.getInstance()
        client.getConversation(Conversation.ConversationType.PRIVATE, peer).messages.forEach {
            // A message whose content is not a TextMessage shows as an empty row.
            root.addView(TextView(this).apply { text = (it.content as? TextMessage)?.content.orEmpty() })
        }
        client.clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, peer)
        setContentView(root)
    }
}
