// Stand-in for EmojiCompat's MetadataRepoLoaderCallback.
package loading

interface LoadCallback {
    fun onLoaded(repo: Any?)
    fun onFailed(t: Throwable?)
}
