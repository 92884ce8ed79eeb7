// Stand-in for CameraX CameraCaptureSessionCompat: its state callback executor wrapper.
package androidx.camera.camera2.internal.compat

class CameraCaptureSessionCompat {
    class StateCallbackExecutorWrapper(val mWrappedCallback: Any?)
}
