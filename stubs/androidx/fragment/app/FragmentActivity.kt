// Stand-in for androidx.fragment.app.FragmentActivity: a ComponentActivity hosting fragments through supportFragmentManager.
package androidx.fragment.app

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

open class FragmentActivity : ComponentActivity() {
    /**
     * Made on first use; the library builds it with the activity.
     */
    val supportFragmentManager: FragmentManager by lazy {
        FragmentManager(this, null).also { fm ->
            lifecycle.addObserver(LifecycleEventObserver { _, _ -> fm.moveTo(lifecycle.currentState) })
        }
    }
}
