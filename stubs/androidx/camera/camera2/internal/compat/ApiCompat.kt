// Stand-in for CameraX ApiCompat: its API 23 state-callback call.
package androidx.camera.camera2.internal.compat

import android.hardware.camera2.CameraCaptureSession
import android.view.Surface

object ApiCompat {
    object Api23Impl {
        @JvmStatic
        fun onSurfacePrepared(callback: CameraCaptureSession.StateCallback, session: CameraCaptureSession, surface: Surface) {
            callback.onSurfacePrepared(session, surface)
        }
    }
}
