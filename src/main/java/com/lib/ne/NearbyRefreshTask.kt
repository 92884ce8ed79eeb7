package com.lib.ne

import kotlin.jvm.internal.Ref

/** Adds the loaded users' heads one by one, 400 ms apart, while the fragment is added. */
class NearbyRefreshTask(val f: NearbyFragment, val i: Ref.IntRef) : Runnable {
    override fun run() {
        if (f.isAdded && i.element < f.users.size) {
            f.viewBinding.headContainer.addHead(f.users[i.element++])
            f.viewBinding.root.postDelayed(this, 400)
        }
    }
}
