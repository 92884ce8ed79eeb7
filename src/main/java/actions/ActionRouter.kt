package actions

import android.os.Handler
import android.os.Looper
import app.dispatch.DeferredTask
import com.lib.connect.MSDialogAActivity

class ActionRouter(val target: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        Handler(Looper.getMainLooper()).post(DeferredTask(target as MSDialogAActivity, 14))
    }
}
