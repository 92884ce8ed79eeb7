// Stand-in for EmojiCompatInitializer.BackgroundDefaultLoader's anonymous MetadataRepoLoaderCallback (renamed k_2): forwards, then shuts the executor down.
package androidx.emoji2.text

import java.util.concurrent.ThreadPoolExecutor

class k_2(val callback: EmojiCompat.MetadataRepoLoaderCallback, val executor: ThreadPoolExecutor) : EmojiCompat.MetadataRepoLoaderCallback() {
    override fun onLoaded(metadataRepo: Any?) {
        try { callback.onLoaded(metadataRepo) } finally { executor.shutdown() }
    }

    override fun onFailed(throwable: Throwable?) {
        try { callback.onFailed(throwable) } finally { executor.shutdown() }
    }
}
