// Stand-in for CameraX Observable.Observer (renamed V_2; type only).
package androidx.camera.core.impl

open class V_2
