/*
 * Handles a failed call to the anchor by sending a generic analytics event and a
 * direction-specific failure event, then showing a tip dialog with only a confirm button.
 * Confirming runs ChatLiveActionLambda action 12, which reports the quit and closes the chat.
 */
package com.lib.live.chat

import action.ClickAction
import com.lib.common.utils.DataReportUtil
import com.lib.common.utils.EventTracker
import com.lib.connect.dialog.ConnectTipDialog
import com.lib.live.ext.isOutgoing
import widget.setVisible

class CallAnchorFailHandler(val activity: ChatLiveActivity) : (Int, String) -> Unit {

    override operator fun invoke(errorCode: Int, msg: String) {
        DataReportUtil.sharedInstance.report(hashMapOf<String, Any>("action" to "dev_call_anchor_fail"))

        // Milliseconds since the activity's callStartTime, passed as the duration of the failure
        // event.
        val report = System.currentTimeMillis() - activity.callStartTime
        if (activity.isOutgoing()) {
            EventTracker.reportOutgoingCallFail(errorCode, report, msg, activity.reportAttrs.toMap())
        } else {
            EventTracker.reportIncomingCallFail(errorCode, report, msg, activity.reportAttrs.toMap())
        }

        val onFailConfirm = ChatLiveActionLambda(activity, 12)
        val dialog = ConnectTipDialog(activity, 1)
        dialog.show()
        dialog.setMessage(msg)
        // Cancel is hidden, so confirm is the only way out.
        dialog.viewBinding.textCancel.setVisible(false)
        dialog.setConfirmButton()
        dialog.onConfirmClick = ClickAction(10, onFailConfirm)
    }
}
