package com.lib.live.chat

/** Result hook of the membership route; 5 does nothing, the screen's finish flag ends it. */
class ChatLiveCallback(val activity: ChatLiveActivity, val kind: Int)
