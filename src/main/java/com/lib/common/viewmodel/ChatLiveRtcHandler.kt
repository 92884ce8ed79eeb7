/*
 * Each method records one live-call signal in a public field, so the only state is the latest
 * value. Events and the matched anchor are overwritten, and robotUid keeps the last triggered uid.
 * The four flags each move one way from their start value, and no method here sets them back.
 */
package com.lib.common.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Main screen's hub for live-call events posted by other modules; keeps only their latest state.
 */
class ChatLiveRtcHandler : ViewModel() {
    var lastEvent: Any? = null
    var robotVideoLive = true
    var matchedAnchor: Any? = null
    var anchorLvConfigMissing = false
    var robotUid: Long? = null
    var anchorFinishedPurchase = false
    var coinRechargeOpen = true

    fun handleEvent(e: Any) {
        lastEvent = e
    }

    fun onReleaseRobotVideoLive() {
        robotVideoLive = false
    }

    fun anchorMatched(d: Any?) {
        matchedAnchor = d
    }

    fun anchorLvConfigNull() {
        anchorLvConfigMissing = true
    }

    fun triggerRobot(uid: Long) {
        robotUid = uid
    }

    fun callAnchorFinish(d: Any?) {
        anchorFinishedPurchase = true
    }

    fun closeCoinRecharge() {
        coinRechargeOpen = false
    }
}
