/*
 * Runs an activity task inside the view model's launchRequest. Index 0 runs reportRunnableBlock,
 * and any other index runs heartBeatRunnableBlock.
 */
package com.lib.live.chat

import com.lib.common.component.launchRequest

class ChatLiveTaskRunnable(val activity: ChatLiveActivity,
                           val taskIndex: Int) : Runnable {

    override fun run() {
        when (taskIndex) {
            0 -> activity.run {
                viewModel.launchRequest { reportRunnableBlock() }
            }

            else -> activity.run {
                viewModel.launchRequest { heartBeatRunnableBlock() }
            }
        }
    }
}
