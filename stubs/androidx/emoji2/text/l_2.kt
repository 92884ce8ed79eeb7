// Stand-in for EmojiCompat's default loader (renamed l_2).
package androidx.emoji2.text

import android.content.Context

class l_2(val a: Context)
