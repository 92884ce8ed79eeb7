package com.lib.connect.fragment

import androidx.activity.r_2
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
            r_2.s("/im/chat", "match") { it.withInt("senderUserId", botId) }
        } else {
            r_2.s("/match/members/ship/dialog_a")
        }
        return Unit
    }
}
