package preview

import android.view.View
import com.lib.common.activity.preview.PreviewActivity

/** Shows a load progress of 0..1; the bar hides when it reaches 1. */
class ProgressUpdate(val a: PreviewActivity, val v: Float) : Runnable {
    override fun run() {
        a.progressBar.progress = (v * 100).toInt()
        if (v >= 1f) a.progressBar.visibility = View.GONE
    }
}
