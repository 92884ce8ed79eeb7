/*
 * Two-button dialog on an MSDialogAActivity: cancel only dismisses, while confirm dismisses first
 * and then runs listener if one is set.
 */
package com.lib.connect.dialog

import android.app.Dialog
import android.view.View
import com.lib.connect.MSDialogAActivity
import com.selretor.meet.R

class ConnectDialog(activity: MSDialogAActivity) : Dialog(activity) {
    var listener: (() -> Unit)? = null

    init {
        setContentView(R.layout.dialog_connect)
        requireViewById<View>(R.id.text_cancel).setOnClickListener { dismiss() }
        requireViewById<View>(R.id.text_confirm).setOnClickListener {
            dismiss()
            listener?.invoke()
        }
    }
}
