// Stand-in for EmojiCompatInitializer's BackgroundDefaultLoader.
package androidx.emoji2.text

import android.content.Context

class EmojiCompatInitializer {
    /**
     * Holds only the context; the library's loader also implements load().
     */
    class BackgroundDefaultLoader(val mContext: Context)
}
