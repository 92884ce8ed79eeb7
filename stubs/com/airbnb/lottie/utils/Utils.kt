// Stand-in for Lottie's com.airbnb.lottie.utils.Utils: closeQuietly.
package com.airbnb.lottie.utils

import java.io.Closeable

object Utils {
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        // Runtime exceptions are swallowed too; Lottie rethrows them.
        try {
            closeable?.close()
        } catch (e: Exception) {
        }
    }
}
