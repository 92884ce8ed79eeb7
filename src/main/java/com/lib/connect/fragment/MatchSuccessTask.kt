/*
 * Runs one of two match-card actions. Kind 0 sends a "Hi" private text message through
 * RongIMClient to the current botId and opens the chat route with that uid as senderUserId. Any
 * other kind opens a dialog route. It always returns Unit.
 */
package com.lib.connect.fragment

import com.lib.common.utils.RouteUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

class MatchSuccessTask(val fragment: MatchSuccessFragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 0) {
            val botId = fragment.botId
            val hi = Message.obtain(botId.toString(), Conversation.ConversationType.PRIVATE, TextMessage.obtain("Hi"))
            RongIMClient.getInstance().sendMessage(hi, null, null, null)
            RouteUtils.navigate("/im/chat", "match") { it.withInt("senderUserId", botId) }
        } else {
            RouteUtils.navigate("/match/members/ship/dialog_a")
        }
        return Unit
    }
}
