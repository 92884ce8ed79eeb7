// Stand-in for a fragment transition operation holder (renamed E0_2): its fragment's transition callback.
package androidx.fragment.app

class E0_2(val c: Op) {
    class Op(val enterTransitionCallback: Any? = null)
}
