// Stand-in for Facebook's com.facebook.internal.security.OidcSecurityUtil: fetches a public key; its class name is the log tag.
package com.facebook.internal.security

import app.net.task.BackgroundTask
import com.facebook.FacebookSdk
import java.net.URL
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref

object OidcSecurityUtil {
    @JvmStatic
    fun getRawKeyFromEndPoint(kid: String): String? {
        val ref = Ref.ObjectRef<String>()
        val lock = ReentrantLock()
        val cond = lock.newCondition()
        // The key endpoint comes from the app.baseUrl system property, not the Facebook domain.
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
