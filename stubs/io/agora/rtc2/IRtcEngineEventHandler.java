// Stand-in for Agora's IRtcEngineEventHandler: engine callbacks (all no-ops unless overridden).
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {
    public static class RtcStats {
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onError(int err) {
    }
}
