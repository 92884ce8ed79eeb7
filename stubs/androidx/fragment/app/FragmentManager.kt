// Stand-in for androidx.fragment.app.FragmentManager/FragmentTransaction: runs add/replace/remove/show/hide at once and keeps fragments at the host's state.
package androidx.fragment.app

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle

class FragmentManager internal constructor(internal val activity: FragmentActivity, internal val parent: Fragment?) {
    private val added = ArrayList<Fragment>()
    /** No transaction is kept for going back. */
    val backStackEntryCount: Int get() = 0

    fun beginTransaction() = FragmentTransaction(this)

    /**
     * A null tag matches an untagged fragment here; the library returns null for a null tag.
     */
    fun findFragmentByTag(tag: String?): Fragment? = added.lastOrNull { it.tag == tag }

    private fun hostState(): Lifecycle.State = parent?.lifecycle?.currentState ?: activity.lifecycle.currentState

    internal fun moveTo(state: Lifecycle.State) = added.toList().forEach { it.moveTo(state) }

    internal fun add(f: Fragment, containerId: Int, tag: String?) {
        f.manager = this
        f.id = containerId
        f.tag = tag
        added.add(f)
        f.moveTo(hostState())
    }

    internal fun remove(f: Fragment) {
        if (!added.remove(f)) return
        f.moveTo(Lifecycle.State.DESTROYED)
        f.manager = null
    }

    internal fun container(f: Fragment): ViewGroup? {
        if (f.id == 0) return null
        return (parent?.view?.findViewById<View>(f.id) ?: activity.findViewById(f.id)) as? ViewGroup
    }

    internal fun run(ops: List<Op>) {
        for (op in ops) when (op.kind) {
            0 -> add(op.f, op.id, op.tag)
            1 -> {
                added.filter { it.id == op.id }.forEach { remove(it) }
                add(op.f, op.id, op.tag)
            }
            2 -> remove(op.f)
            else -> op.f.setHidden(op.kind == 4)
        }
    }

    internal class Op(val kind: Int, val f: Fragment, val id: Int = 0, val tag: String? = null)
}

class FragmentTransaction internal constructor(private val manager: FragmentManager) {
    private val ops = ArrayList<FragmentManager.Op>()

    fun add(containerViewId: Int, fragment: Fragment, tag: String?) = apply { ops.add(FragmentManager.Op(0, fragment, containerViewId, tag)) }
    fun add(containerViewId: Int, fragment: Fragment) = add(containerViewId, fragment, null)
    fun add(fragment: Fragment, tag: String?) = add(0, fragment, tag)
    fun replace(containerViewId: Int, fragment: Fragment, tag: String?) = apply { ops.add(FragmentManager.Op(1, fragment, containerViewId, tag)) }
    fun replace(containerViewId: Int, fragment: Fragment) = replace(containerViewId, fragment, null)
    fun remove(fragment: Fragment) = apply { ops.add(FragmentManager.Op(2, fragment)) }
    fun show(fragment: Fragment) = apply { ops.add(FragmentManager.Op(3, fragment)) }
    fun hide(fragment: Fragment) = apply { ops.add(FragmentManager.Op(4, fragment)) }

    /**
     * Returns 0; the library returns a negative number unless the transaction was added to the
     * back stack.
     */
    fun commit(): Int {
        // Ops run again on a second commit; the library throws IllegalStateException instead.
        manager.run(ops)
        return 0
    }

    fun commitAllowingStateLoss() = commit()
    fun commitNow() {
        commit()
    }
}
