/*
 * Other code reads events as a read-only SharedFlow and can emit only through emit, which returns
 * false once 64 events wait behind slow collectors.
 */
package com.lib.common.utils

import com.lib.common.http.api.main.MainConfigBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** App-wide state: the loaded config and the live-event flow. */
object GlobalData {
    private val events = MutableSharedFlow<Any>(extraBufferCapacity = 64)
    val eventFlow: SharedFlow<Any> = events
    private var config: MainConfigBean? = null

    fun emit(e: Any) = events.tryEmit(e)

    /**
     * Never null: before setConfig, or after setConfig(null), callers get a default config.
     */
    fun getConfig(): MainConfigBean = config ?: MainConfigBean()

    fun setConfig(c: MainConfigBean?) {
        config = c
    }
}
