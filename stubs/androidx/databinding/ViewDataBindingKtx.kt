// Stand-in for androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration: re-binds on each StateFlow value.
package androidx.databinding

import android.os.Handler
import android.os.Looper
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

object ViewDataBindingKtx {
    private val registered = WeakHashMap<ViewDataBinding, Pair<StateFlow<*>, Job>>()

    @JvmStatic
    fun updateStateFlowRegistration(binding: ViewDataBinding, flow: StateFlow<*>?) {
        val old = registered[binding]
        if (old?.first === flow) return
        old?.second?.cancel()
        registered.remove(binding)
        if (flow == null) return
        val handler = Handler(Looper.getMainLooper())
        val job = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined).launch {
            flow.collect {
                // Field id is fixed at 0 here; the library's version takes it as an argument.
                handler.post { if (binding.onFieldChange(0, flow, 0)) binding.requestRebind() }
            }
        }
        registered[binding] = flow to job
    }
}
