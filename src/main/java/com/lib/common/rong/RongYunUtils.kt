/*
 * Wraps the RongCloud IM client: it connects as a user, relays every received message onto the
 * bus, and reads unread counts through callbacks.
 */
package com.lib.common.rong

import com.lib.common.utils.BusUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

object RongYunUtils {
    /** Connects the IM as [uid]; every received message then posts "receive_all_message". */
    fun connect(uid: Int, onOk: () -> Unit) {
        // Registered before connecting, so messages that arrive right after the connection is made
        // are already relayed.
        RongIMClient.setOnReceiveMessageListener(object : RongIMClient.OnReceiveMessageListener {
            override fun onReceived(message: Message, left: Int): Boolean {
                BusUtils.get("receive_all_message").post(message)
                return true
            }
        })
        RongIMClient.getInstance().connect(uid.toString()) { onOk() }
    }

    fun getTotalUnreadCount(cb: (Int) -> Unit) {
        // A null count from the client is taken as 0.
        RongIMClient.getInstance().getTotalUnreadCount { cb(it ?: 0) }
    }

    fun getChatUnreadCount(cb: (Boolean) -> Unit) = getTotalUnreadCount { cb(it > 0) }

    /** Stores an incoming system message in its conversation as unread. */
    fun insertSystemMessage(msg: Message) {
        RongIMClient.getInstance().getConversation(msg.conversationType, msg.targetId).addMessage(msg, true)
    }
}
