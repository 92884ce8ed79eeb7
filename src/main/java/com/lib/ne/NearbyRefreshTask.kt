/*
 * The shared IntRef index is read and advanced on each run, so reposts walk users once and stop
 * past its last entry.
 */
package com.lib.ne

import kotlin.jvm.internal.Ref

/** Adds the loaded users' heads one by one, 400 ms apart, while the fragment is added. */
class NearbyRefreshTask(val fragment: NearbyFragment, val index: Ref.IntRef) : Runnable {
    override fun run() {
        if (fragment.isAdded && index.element < fragment.users.size) {
            fragment.viewBinding.headContainer.addHead(fragment.users[index.element++])
            fragment.viewBinding.root.postDelayed(this, 400)
        }
    }
}
