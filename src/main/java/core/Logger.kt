/*
 * Writes debug-level log lines under one fixed tag; d forwards to log.
 */
package core

import android.util.Log

object Logger {
    @JvmStatic
    fun log(msg: String) {
        Log.d("meet", msg)
    }

    @JvmStatic
    fun d(msg: String) = log(msg)
}
