// Stand-in for CameraX CameraCaptureCallback (renamed m_2; type only).
package androidx.camera.core.impl

open class m_2
