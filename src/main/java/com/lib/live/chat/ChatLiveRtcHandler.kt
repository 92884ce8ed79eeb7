/*
 * Turns RTC engine events into call steps on the UI thread, because each step touches views or
 * activity state. A remote join starts the call, and the first remote video frame hides the
 * connect view. A remote user going offline ends the call as remote_leave.
 */
package com.lib.live.chat

import com.lib.live.ext.holdUpCancel
import io.agora.rtc2.IRtcEngineEventHandler

class ChatLiveRtcHandler(val activity: ChatLiveActivity) : IRtcEngineEventHandler() {
    override fun onUserJoined(uid: Int, elapsed: Int) {
        activity.runOnUiThread { activity.onCallStarted() }
    }

    override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
        activity.runOnUiThread {
            activity.isFirstFrameReceived = true
            activity.binding.connectView.visibility = android.view.View.GONE
        }
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        activity.runOnUiThread { activity.holdUpCancel("remote_leave") }
    }
}
