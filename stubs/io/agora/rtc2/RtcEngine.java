// Stand-in for Agora's RtcEngine (no media): joinChannel reports a remote user (uid 1) and its first frame.
package io.agora.rtc2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

public class RtcEngine {
    private final CopyOnWriteArrayList<IRtcEngineEventHandler> handlers = new CopyOnWriteArrayList<>();
    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        RtcEngine engine = new RtcEngine();
        if (handler != null) engine.addHandler(handler);
        return engine;
    }

    public void addHandler(IRtcEngineEventHandler handler) {
        if (!handlers.contains(handler)) handlers.add(handler);
    }

    public void removeHandler(IRtcEngineEventHandler handler) {
        handlers.remove(handler);
    }

    public int enableVideo() {
        return 0;
    }

    /**
     * Sends no onJoinChannelSuccess, unlike Agora.
     */
    public int joinChannel(String token, String channelId, int uid) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (IRtcEngineEventHandler h : handlers) h.onUserJoined(1, 0);
            for (IRtcEngineEventHandler h : handlers) h.onFirstRemoteVideoFrame(1, 0, 0, 0);
        });
        return 0;
    }

    /**
     * Sends no onLeaveChannel, unlike Agora.
     */
    public int leaveChannel() {
        return 0;
    }
}
