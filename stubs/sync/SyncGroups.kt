// Stand-in for android SurfaceSyncGroup: plain; keeps the added controls.
package sync

import android.view.AttachedSurfaceControl

class SyncGroups {
    val added = ArrayList<AttachedSurfaceControl>()

    fun add(control: AttachedSurfaceControl, onDone: Runnable): Boolean = added.add(control)

    companion object {
        @JvmStatic
        fun create(): SyncGroups = SyncGroups()
    }
}
