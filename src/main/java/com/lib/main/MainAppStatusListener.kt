/*
 * Handles app status changes for one MainActivity. The activity given at construction is
 * refreshed, not the one passed to the callback. Going to background does nothing.
 */
package com.lib.main

import android.app.Activity
import com.blankj.utilcode.util.Utils
import com.lib.common.utils.DataReportUtil
import com.lib.main.ext.updateUnReadCount

/** Back to foreground: reports app_active_foreground and refreshes the chat red point. */
class MainAppStatusListener(private val activity: MainActivity) : Utils.OnAppStatusChangedListener {
    override fun onForeground(activity: Activity?) {
        DataReportUtil.report(mapOf("action" to "app_active_foreground"))
        this.activity.updateUnReadCount()
    }

    override fun onBackground(activity: Activity?) {}
}
