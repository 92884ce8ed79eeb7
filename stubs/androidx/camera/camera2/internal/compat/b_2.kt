// Stand-in for CameraX's API 23 state-callback compat (renamed b_2).
package androidx.camera.camera2.internal.compat

import android.hardware.camera2.CameraCaptureSession
import android.view.Surface

object b_2 {
    @JvmStatic
    fun a(callback: CameraCaptureSession.StateCallback, session: CameraCaptureSession, surface: Surface) {
        callback.onSurfacePrepared(session, surface)
    }
}
