// Stand-in for media3 DRM session event link (renamed W_2).
package androidx.media3.exoplayer

class W_2(val h: session.ChatLiveRtcHandler)
