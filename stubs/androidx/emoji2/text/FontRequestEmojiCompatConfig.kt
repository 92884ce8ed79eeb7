// Stand-in for EmojiCompat FontRequestEmojiCompatConfig and its FontRequestMetadataLoader: plain; no font here, so a load fails.
package androidx.emoji2.text

import android.content.Context
import java.util.concurrent.Executor

class FontRequestEmojiCompatConfig(val mMetadataLoader: FontRequestMetadataLoader) {
    class FontRequestMetadataLoader(val context: Context) {
        val mLock = Any()
        var mExecutor: Executor? = null

        fun load(callback: EmojiCompat.MetadataRepoLoaderCallback) {
            // Always fails; the library requests the font from a provider.
            callback.onFailed(RuntimeException("EmojiCompat font not loaded"))
        }
    }
}
