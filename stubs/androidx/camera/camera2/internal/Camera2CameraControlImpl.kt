// Stand-in for CameraX Camera2CameraControlImpl: its capture callback set.
package androidx.camera.camera2.internal

import android.util.ArrayMap
import androidx.camera.core.impl.CameraCaptureCallback
import java.util.concurrent.Executor

/**
 * Unlike CameraX, this is built from a callback set alone.
 */
class Camera2CameraControlImpl(val mCameraCaptureCallbackSet: CameraCaptureCallbackSet = CameraCaptureCallbackSet()) {
    class CameraCaptureCallbackSet(val mCallbacks: HashSet<CameraCaptureCallback> = HashSet(), val mCallbackExecutors: ArrayMap<CameraCaptureCallback, Executor> = ArrayMap())
}
