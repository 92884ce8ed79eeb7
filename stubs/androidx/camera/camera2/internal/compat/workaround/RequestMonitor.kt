// Stand-in for CameraX RequestMonitor: its pending requests and its RequestCompleteListener (type only).
package androidx.camera.camera2.internal.compat.workaround

import com.google.common.util.concurrent.ListenableFuture

class RequestMonitor(val pendingRequests: MutableList<ListenableFuture<*>>) {
    class RequestCompleteListener
}
