// Stand-in for CameraX LiveDataObservable: keeps its observers.
package androidx.camera.core.impl

class LiveDataObservable {
    val observers = LinkedHashSet<Observable.Observer>()

    fun f(observer: Observable.Observer) {
        observers.add(observer)
    }

    fun j(observer: Observable.Observer) {
        observers.remove(observer)
    }
}
