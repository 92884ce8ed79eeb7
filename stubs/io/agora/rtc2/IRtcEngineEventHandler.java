// Stand-in for Agora's IRtcEngineEventHandler: engine callbacks (no-ops unless overridden).
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {
    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
    }
}
