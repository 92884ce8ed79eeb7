// Stand-in for a fragment special-effects animation callback (renamed d_2).
package androidx.fragment.app

class d_2(val c: AnimationInfo) {
    class AnimationInfo(val a_3: Operation)

    class Operation {
        val completed = ArrayList<Any?>()

        fun c(effect: Any?) {
            completed.add(effect)
        }
    }
}
