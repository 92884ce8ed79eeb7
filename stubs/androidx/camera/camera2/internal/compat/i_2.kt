// Stand-in for a CameraX request listener (renamed i_2; type only).
package androidx.camera.camera2.internal.compat

class i_2
