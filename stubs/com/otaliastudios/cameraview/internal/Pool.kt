// Stand-in for cameraview's Pool.Factory.
package com.otaliastudios.cameraview.internal

class Pool {
    interface Factory<T> {
        fun create(): T
    }
}
