// Stand-in for CameraX's capture callback host.
package camera

import android.util.ArrayMap
import androidx.camera.core.impl.m_2
import java.util.concurrent.Executor

class CameraHost(val callbackRegistry: CallbackSet = CallbackSet()) {
    class CallbackSet(val b: HashSet<m_2> = HashSet(), val c: ArrayMap<m_2, Executor> = ArrayMap())
}
