/*
 * Holds the fields of a user report and maps convenience arguments onto them.
 */
package com.lib.common.entity

data class ReportData(
    val actionUid: String = "",
    val fromSource: String = "",
    val robotType: String = "",
    val isRobot: Boolean = false,
    val callType: String = "",
    val isProxyIm: Boolean = false,
    val isProxyCall: Boolean = false,
    val inCall: Boolean = false
) {
    /**
     * reportTo fills actionUid and reportFrom fills fromSource; nulls become empty strings, and
     * callType and the proxy flags keep their defaults.
     */
    constructor(reportFrom: String, reportTo: String?, robotType: String?, isRobot: Boolean, inCall: Boolean) :
        this(reportTo.orEmpty(), reportFrom, robotType.orEmpty(), isRobot, inCall = inCall)
}
