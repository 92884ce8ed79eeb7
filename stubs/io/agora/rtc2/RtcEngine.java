// Stand-in for Agora's RtcEngine (no media): joinChannel reports joined, a remote user (uid 1) and its first frame; leaveChannel reports leaving.
package io.agora.rtc2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.agora.rtc2.video.VideoCanvas;

import java.util.concurrent.CopyOnWriteArrayList;

public class RtcEngine {
    private final CopyOnWriteArrayList<IRtcEngineEventHandler> handlers = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private String channel;

    protected RtcEngine() {
    }

    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        RtcEngine engine = new RtcEngine();
        if (handler != null) engine.addHandler(handler);
        return engine;
    }

    public static void destroy() {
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

    public int setupLocalVideo(VideoCanvas canvas) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return 0;
    }

    public int joinChannel(String token, String channelId, int uid) {
        channel = channelId;
        main.post(() -> {
            for (IRtcEngineEventHandler h : handlers) h.onJoinChannelSuccess(channelId, uid, 0);
            for (IRtcEngineEventHandler h : handlers) h.onUserJoined(1, 0);
            for (IRtcEngineEventHandler h : handlers) h.onFirstRemoteVideoFrame(1, 0, 0, 0);
        });
        return 0;
    }

    public int leaveChannel() {
        if (channel == null) return 0;
        channel = null;
        main.post(() -> {
            for (IRtcEngineEventHandler h : handlers) h.onLeaveChannel(new IRtcEngineEventHandler.RtcStats());
        });
        return 0;
    }
}
