// Stand-in for androidx.lifecycle.ViewModel/ViewModelStore/ViewModelProvider/viewModelScope: models kept per owner, cleared with it.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class ViewModel {
    private var attachedScope: CoroutineScope? = null

    protected open fun onCleared() {}

    internal fun internalScope(): CoroutineScope = synchronized(this) {
        attachedScope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also { attachedScope = it }
    }

    internal fun internalClear() {
        attachedScope?.cancel()
        onCleared()
    }
}

val ViewModel.viewModelScope: CoroutineScope get() = internalScope()

class ViewModelStore {
    private val map = HashMap<String, ViewModel>()

    fun put(key: String, viewModel: ViewModel) {
        map.put(key, viewModel)?.internalClear()
    }

    operator fun get(key: String): ViewModel? = map[key]

    fun clear() {
        map.values.forEach { it.internalClear() }
        map.clear()
    }
}

interface ViewModelStoreOwner {
    val viewModelStore: ViewModelStore
}

class ViewModelProvider(private val owner: ViewModelStoreOwner) {
    operator fun <T : ViewModel> get(modelClass: Class<T>): T {
        // A class without canonical name gets a key ending in null; the library throws
        // IllegalArgumentException.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.canonicalName
        val store = owner.viewModelStore
        @Suppress("UNCHECKED_CAST")
        (store[key] as? T)?.let { return it }
        return modelClass.getDeclaredConstructor().newInstance().also { store.put(key, it) }
    }
}
