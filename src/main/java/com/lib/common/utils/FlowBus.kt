/*
 * Posts that find no collector are lost, and once 16 are buffered behind slow collectors, further
 * posts are dropped.
 */
package com.lib.common.utils

import kotlinx.coroutines.flow.MutableSharedFlow

object FlowBus {
    val eventFlow = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    fun post(event: Any) {
        eventFlow.tryEmit(event)
    }
}
