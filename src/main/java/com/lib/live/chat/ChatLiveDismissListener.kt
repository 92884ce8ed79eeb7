/*
 * Closes the call if, after the dialog is dismissed, the saved coin balance is still below the
 * anchor's costPer. Otherwise it clears the finish-on-resume flag and starts the call.
 */
package com.lib.live.chat

import android.content.DialogInterface
import com.lib.common.utils.LiveUtils

class ChatLiveDismissListener(val activity: ChatLiveActivity, val dismissCallbackId: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (LiveUtils.getUserInfo().coinBalance < activity.mTargetEntity.costPer) return activity.closeChat()
        activity.isNeedFinishInOnResume = false
        activity.startCall()
    }
}
