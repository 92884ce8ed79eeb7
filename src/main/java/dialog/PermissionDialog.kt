/*
 * Confirm finds the runtime permissions still denied, requests only those and closes; cancel just
 * closes.
 */
package dialog

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.view.View
import com.lib.common.utils.PermissionUtils
import com.selretor.meet.R

/** Explains and asks for the notification, microphone and camera permissions that are missing. */
class PermissionDialog(private val activity: Activity, val fromMain: Boolean) : Dialog(activity) {
    init {
        setContentView(R.layout.dialog_permission)
        requireViewById<View>(R.id.btnConfirm).setOnClickListener {
            // Notifications became a runtime permission only at API 33, so earlier versions leave
            // that permission out of the list.
            val wanted = listOfNotNull(
                if (Build.VERSION.SDK_INT >= 33) Manifest.permission.POST_NOTIFICATIONS else null,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
            )
            val missing = wanted.filter { activity.checkSelfPermission(it) != android.content.pm.PackageManager.PERMISSION_GRANTED }
            if (missing.isNotEmpty()) {
                // The pending list is recorded before the request under code 1001; when everything
                // is already granted nothing is requested, and the dialog closes either way.
                PermissionUtils.pending = missing
                activity.requestPermissions(missing.toTypedArray(), 1001)
            }
            dismiss()
        }
        requireViewById<View>(R.id.btnCancel).setOnClickListener { dismiss() }
    }
}
