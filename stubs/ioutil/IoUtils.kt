// Stand-in for a library quiet-close helper.
package ioutil

import java.io.Closeable

object IoUtils {
    @JvmStatic
    fun closeQuietly(c: Closeable?) {
        try {
            c?.close()
        } catch (e: Exception) {
        }
    }
}
