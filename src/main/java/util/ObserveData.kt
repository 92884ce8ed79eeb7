/*
 * Drops null emissions before they reach block, so block can treat its argument as non-null even
 * when T allows null.
 */
package util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Observes [data] while [owner] is active; null values are skipped. */
fun <T> observeData(owner: LifecycleOwner, data: LiveData<T>, block: (T) -> Unit) {
    data.observe(owner) { if (it != null) block(it) }
}
