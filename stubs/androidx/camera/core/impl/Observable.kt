// Stand-in for CameraX Observable.Observer (type only).
package androidx.camera.core.impl

interface Observable {
    open class Observer
}
