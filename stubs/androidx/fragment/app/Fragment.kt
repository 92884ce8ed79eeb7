// Stand-in for androidx.fragment.app.Fragment: creates its view into the container and follows its host's lifecycle.
package androidx.fragment.app

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

open class Fragment() : LifecycleOwner, ViewModelStoreOwner {
    private var layoutId = 0

    constructor(contentLayoutId: Int) : this() {
        layoutId = contentLayoutId
    }

    private val registry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = registry
    override val viewModelStore = ViewModelStore()
    internal var manager: FragmentManager? = null
    private var viewOwner: ViewOwner? = null
    private var child: FragmentManager? = null

    var tag: String? = null
        internal set
    var id: Int = 0
        internal set
    var view: View? = null
        private set
    var isHidden = false
        private set

    val isAdded: Boolean get() = manager != null
    val activity: FragmentActivity? get() = manager?.activity
    val context: Context? get() = activity
    val childFragmentManager: FragmentManager
        get() = child ?: FragmentManager(requireActivity(), this).also { child = it }
    val viewLifecycleOwner: LifecycleOwner get() = viewOwner ?: throw IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null")

    fun requireActivity(): FragmentActivity = activity ?: throw IllegalStateException("Fragment $this not attached to an activity.")
    fun requireContext(): Context = requireActivity()
    fun requireView(): View = view ?: throw IllegalStateException("Fragment $this did not return a View from onCreateView()")
    /**
     * Always null; the library returns the callback set by setEnterSharedElementCallback.
     */
    fun getEnterTransitionCallback(): Any? = null

    /**
     * No super call is required here; the library throws SuperNotCalledException when an override
     * skips super.
     */
    open fun onAttach(context: Context) {}
    open fun onCreate(savedInstanceState: Bundle?) {}
    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (layoutId != 0) inflater.inflate(layoutId, container, false) else null
    open fun onViewCreated(view: View, savedInstanceState: Bundle?) {}
    open fun onStart() {}
    open fun onResume() {}
    open fun onPause() {}
    open fun onStop() {}
    open fun onDestroyView() {}
    open fun onDestroy() {}
    open fun onDetach() {}
    open fun onHiddenChanged(hidden: Boolean) {}

    internal open fun createView() {
        val container = manager!!.container(this)
        val v = onCreateView(LayoutInflater.from(requireContext()), container, null) ?: return
        view = v
        viewOwner = ViewOwner()
        container?.addView(v)
        if (isHidden) v.visibility = View.GONE
        onViewCreated(v, null)
        viewOwner!!.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    internal fun setHidden(hidden: Boolean) {
        if (isHidden == hidden) return
        isHidden = hidden
        view?.visibility = if (hidden) View.GONE else View.VISIBLE
        onHiddenChanged(hidden)
    }

    internal fun moveTo(target: Lifecycle.State) {
        while (registry.currentState != target) {
            val up = registry.currentState < target
            val event = (if (up) Lifecycle.Event.upFrom(registry.currentState) else Lifecycle.Event.downFrom(registry.currentState)) ?: return
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    onAttach(requireContext())
                    // Always null; nothing is saved, while the library passes the saved Bundle
                    // when a fragment is re-created.
                    onCreate(null)
                    createView()
                }
                Lifecycle.Event.ON_START -> onStart()
                Lifecycle.Event.ON_RESUME -> onResume()
                Lifecycle.Event.ON_PAUSE -> onPause()
                Lifecycle.Event.ON_STOP -> onStop()
                else -> {}
            }
            if (event == Lifecycle.Event.ON_DESTROY) destroyView()
            if (event != Lifecycle.Event.ON_CREATE || view == null) viewOwner?.registry?.handleLifecycleEvent(event)
            registry.handleLifecycleEvent(event)
            child?.moveTo(registry.currentState)
            if (event == Lifecycle.Event.ON_DESTROY) {
                onDestroy()
                // Cleared on every destroy; the library keeps the store across a configuration
                // change.
                viewModelStore.clear()
                onDetach()
            }
        }
    }

    private fun destroyView() {
        val v = view ?: return
        viewOwner?.registry?.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        onDestroyView()
        (v.parent as? ViewGroup)?.removeView(v)
        view = null
        viewOwner = null
    }

    private class ViewOwner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }
}
