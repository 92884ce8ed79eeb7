/*
 * Being a Runnable, it can be posted to the main thread from wherever loading is tracked.
 */
package preview

import android.view.View
import com.lib.common.activity.preview.PreviewActivity

/** Shows a load progress of 0..1; the bar hides when it reaches 1. */
class ProgressUpdate(val activity: PreviewActivity, val progress: Float) : Runnable {
    override fun run() {
        // The fraction is truncated: 0.456 becomes 45.
        activity.progressBar.progress = (progress * 100).toInt()
        if (progress >= 1f) activity.progressBar.visibility = View.GONE
    }
}
