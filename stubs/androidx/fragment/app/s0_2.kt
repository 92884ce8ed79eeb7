// Stand-in for FragmentTransition's implementation holder (renamed s0_2).
package androidx.fragment.app

object s0_2 {
    @JvmField
    val a: Any? = null
}
