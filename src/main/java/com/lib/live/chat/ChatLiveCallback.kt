/*
 * Pairs a ChatLiveActivity with an int kind; it holds the two values and has no behavior of its
 * own.
 */
package com.lib.live.chat

class ChatLiveCallback(val activity: ChatLiveActivity, val kind: Int)
