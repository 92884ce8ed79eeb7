// Stand-in for media3's surface sync transactions: plain; records what was applied.
package analytics

import android.view.AttachedSurfaceControl

object SurfaceTransactions {
    var applied: Any? = null

    @JvmStatic
    fun apply(control: AttachedSurfaceControl, token: Any?) {
        applied = token
    }
}
