// Stand-in for EmojiCompat's forwarding load callback (renamed k_2): forwards, then shuts the executor down.
package androidx.emoji2.text

import java.util.concurrent.ThreadPoolExecutor

class k_2(val callback: loading.LoadCallback, val executor: ThreadPoolExecutor) : loading.LoadCallback {
    override fun onLoaded(repo: Any?) {
        try { callback.onLoaded(repo) } finally { executor.shutdown() }
    }

    override fun onFailed(t: Throwable?) {
        try { callback.onFailed(t) } finally { executor.shutdown() }
    }
}
