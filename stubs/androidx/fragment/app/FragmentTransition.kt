// Stand-in for androidx.fragment FragmentTransition.
package androidx.fragment.app

object FragmentTransition {
    @JvmField
    val a: Any? = null
}
