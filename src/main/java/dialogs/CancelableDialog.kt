/*
 * Builds a dialog whose entire content is one close icon, with its click routed through
 * ClickRouter.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.widget.ImageView
import app.ui.ClickRouter
import com.selretor.meet.R

/** A dialog whose close icon cancels it. */
class CancelableDialog(context: Context) : Dialog(context) {
    val ivClose = ImageView(context)

    init {
        ivClose.setImageResource(R.drawable.ic_close)
        ivClose.setOnClickListener(ClickRouter(this, 12))
        setContentView(ivClose)
    }
}
