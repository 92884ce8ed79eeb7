/*
 * Finds one of three splash views by kind: 0 and 1 give the two login TextViews, and any other
 * value gives the container. Callers must cast the untyped result.
 */
package com.selretor.meet

import android.view.View
import android.widget.TextView

class SplashViewFinder(private val activity: SplashActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> activity.findViewById<TextView>(R.id.btn_google_login)
            1 -> activity.findViewById<TextView>(R.id.btn_email_login)
            else -> activity.findViewById<View>(R.id.flad_container)
        }
    }
}
