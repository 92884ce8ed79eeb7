// Stand-in for CameraX's capture-session state callback executor wrapper (renamed k_2).
package androidx.camera.camera2.internal.compat

class k_2(val b: Any?)
