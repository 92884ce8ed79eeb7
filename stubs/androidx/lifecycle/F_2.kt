// Stand-in for CameraX LiveDataObservable (renamed F_2): keeps its observers.
package androidx.lifecycle

import androidx.camera.core.impl.V_2

class F_2 {
    val observers = LinkedHashSet<V_2>()

    fun f(observer: V_2) {
        observers.add(observer)
    }

    fun j(observer: V_2) {
        observers.remove(observer)
    }
}
