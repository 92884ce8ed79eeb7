/*
 * Shows a spinning progress bar as the dialog's only content, set when the dialog is first
 * created.
 */
package loading

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ProgressBar

class LoadingDialog(context: Context) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ProgressBar(context))
    }
}
