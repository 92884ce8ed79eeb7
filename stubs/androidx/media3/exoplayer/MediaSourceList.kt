// Stand-in for media3 MediaSourceList (only its event listener, which gets DRM session errors).
package androidx.media3.exoplayer

class MediaSourceList(val eventListener: androidx.media3.exoplayer.drm.DrmSessionEventListener)
