/*
 * Checks the notification and microphone permissions, and reports the outcome of a permission
 * prompt once. A prompt leaves its requested permissions in pending. The next checkPermissions
 * call that finds a top activity consumes them and reports success or failure under "main".
 */
package com.lib.common.utils

import android.Manifest
import android.content.Context
import android.os.Build
import com.blankj.utilcode.util.ActivityUtils
import permission.PermissionChecker

object PermissionUtils {
    /** Permissions asked by the main screen's prompt and not yet answered; checked on the next resume. */
    var pending: List<String>? = null

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices count as
     * granted without asking.
     */
    fun hasNotificationPermission(ctx: Context): Boolean =
        Build.VERSION.SDK_INT < 33 || PermissionChecker.isGranted(ctx, listOf(Manifest.permission.POST_NOTIFICATIONS))

    fun hasMicrophonePermission(ctx: Context): Boolean =
        PermissionChecker.isGranted(ctx, listOf(Manifest.permission.RECORD_AUDIO))

    /** Reports whether the asked permissions were granted ("main"), once per request. */
    fun checkPermissions() {
        val perms = pending ?: return
        val activity = ActivityUtils.getTopActivity() ?: return
        // Cleared before the check, so one request is reported once. With no top activity the
        // early return keeps pending for a later call.
        pending = null
        if (PermissionChecker.isGranted(activity, perms)) {
            DataReportUtil.reportPermissionNoticeSuccess("main")
        } else {
            DataReportUtil.reportPermissionNoticeFail("main")
        }
    }
}
