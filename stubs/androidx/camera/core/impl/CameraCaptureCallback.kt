// Stand-in for CameraX CameraCaptureCallback (type only).
package androidx.camera.core.impl

open class CameraCaptureCallback
