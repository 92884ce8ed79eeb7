// Stand-in for CameraX RequestMonitor: its RequestCompleteListener (type only).
package androidx.camera.camera2.internal.compat.workaround

class RequestMonitor {
    class RequestCompleteListener
}
