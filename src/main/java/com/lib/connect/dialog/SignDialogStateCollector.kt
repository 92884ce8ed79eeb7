package com.lib.connect.dialog

import androidx.databinding.u_2

import com.lib.common.utils.FlowBus

internal suspend fun MemberSignDialog.collectSignState() {
    // Suspends until the calling coroutine is cancelled or the flow completes.
    FlowBus.eventFlow.collect(u_2(this, 2))
}
