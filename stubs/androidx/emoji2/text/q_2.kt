// Stand-in for EmojiCompat FontRequestMetadataLoader (renamed q_2): plain; no font here, so a load fails.
package androidx.emoji2.text

import android.content.Context
import java.util.concurrent.Executor

class q_2(val context: Context) {
    val d = Any()
    var f: Executor? = null

    fun a(callback: loading.LoadCallback) {
        callback.onFailed(RuntimeException("EmojiCompat font not loaded"))
    }
}
