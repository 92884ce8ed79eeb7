/*
 * Suspends until the FlowBus event flow ends, handing each event to a SignStateCollector built for
 * this dialog.
 */
package com.lib.connect.dialog


import com.lib.common.utils.FlowBus

internal suspend fun MemberSignDialog.collectSignState() {
    FlowBus.eventFlow.collect(SignStateCollector(this, 2))
}
