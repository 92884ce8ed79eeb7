/*
 * Launches ViewModel coroutines under one error policy: launch hands failures to onError and runs
 * onFinally on every exit, launchTask drops errors, and launchRequest turns each failure into a
 * NetworkError. All jobs run in viewModelScope and end when the ViewModel is cleared.
 */
package com.lib.common.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lib.common.http.Errors
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object ComponentScope {
    @JvmStatic
    fun launch(
        vm: ViewModel,
        block: suspend CoroutineScope.() -> Unit,
        onError: ((Throwable) -> Unit)?,
        onFinally: (() -> Unit)?,
        mask: Int,
    ): Job = vm.viewModelScope.launch {
        try {
            block()
        } catch (t: Throwable) {
            // Rethrown so that cancellation still ends the job as cancelled and never reaches
            // onError.
            if (t is CancellationException) throw t
            onError?.invoke(t)
        } finally {
            onFinally?.invoke()
        }
    }

    @JvmStatic
    fun launchTask(vm: ViewModel, block: suspend CoroutineScope.() -> Unit): Job = launch(vm, block, null, null, 0)
}

/**
 * A failure that is not a NetworkError becomes code -1 with its message, or "network error" when
 * the message is null.
 */
fun ViewModel.launchRequest(
    onError: ((Errors.NetworkError) -> Any?)? = null,
    block: suspend CoroutineScope.() -> Unit,
): Job = ComponentScope.launch(this, block, { t ->
    onError?.invoke(t as? Errors.NetworkError ?: Errors.NetworkError(-1, t.message ?: "network error"))
}, null, 0)
