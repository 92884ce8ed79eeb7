/*
 * Wraps a block as a Runnable. run() calls callbackBlock once and drops its result, whatever
 * callbackId is set, listed or not.
 */
package com.lib.live.chat

class ChatLiveInvokeRunnable(val callbackId: Int,
                             val callbackBlock: (() -> Any?)
                             ) : Runnable {

    override fun run() {
        when (callbackId) {
            0 -> callbackBlock()
            1 -> callbackBlock()
            2 -> callbackBlock()
            3 -> callbackBlock()
            4 -> callbackBlock()
            else -> callbackBlock()
        }
    }
}
