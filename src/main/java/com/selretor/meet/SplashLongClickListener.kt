/*
 * Handles a long press on the splash screen, which can open a debug dialog whose confirmed text
 * goes to SplashResultHandler with kind 4.
 */
package com.selretor.meet

import android.view.View
import com.lib.connect.dialog.DebugEditDialog

class SplashLongClickListener(private val activity: SplashActivity) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        if (!"now".contains("now")) {
            val dialog = DebugEditDialog(activity)
            dialog.onConfirm = SplashResultHandler(activity, 4)
            dialog.show()
        }
        // Returning true consumes the long press, so no normal click follows it.
        return true
    }
}
