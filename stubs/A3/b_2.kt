// Stand-in for Facebook's OIDC security util (renamed A3.b_2): fetches a public key; its class name is the log tag.
package A3

import app.net.task.BackgroundTask
import com.facebook.FacebookSdk
import java.net.URL
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref

class b_2 {
    companion object {
        @JvmStatic
        fun getRawKeyFromEndPoint(kid: String): String? {
            val ref = Ref.ObjectRef<String>()
            val lock = ReentrantLock()
            val cond = lock.newCondition()
            val url = URL(System.getProperty("app.baseUrl").trimEnd('/') + "/.well-known/oauth/openid/keys/")
            lock.lock()
            try {
                FacebookSdk.getExecutor().execute(BackgroundTask(url, ref, kid, lock, cond, 0))
                cond.await(5, TimeUnit.SECONDS)
            } finally {
                lock.unlock()
            }
            return ref.element
        }
    }
}
