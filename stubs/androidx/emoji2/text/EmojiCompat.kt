// Stand-in for androidx.emoji2.text.EmojiCompat's MetadataRepoLoaderCallback.
package androidx.emoji2.text

class EmojiCompat {
    abstract class MetadataRepoLoaderCallback {
        /**
         * Takes Any? here; the library passes a non-null MetadataRepo.
         */
        abstract fun onLoaded(metadataRepo: Any?)
        abstract fun onFailed(throwable: Throwable?)
    }
}
