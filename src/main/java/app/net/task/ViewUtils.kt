package app.net.task

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import androidx.emoji2.text.FontRequestEmojiCompatConfig

object ViewUtils {
    fun createFontProvider(ctx: Context): FontRequestEmojiCompatConfig? {
        val found = ctx.packageManager.queryIntentContentProviders(Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)
            .any { it.providerInfo?.applicationInfo?.let { a -> a.flags and ApplicationInfo.FLAG_SYSTEM != 0 } == true }
        return if (found) FontRequestEmojiCompatConfig(FontRequestEmojiCompatConfig.FontRequestMetadataLoader(ctx)) else null
    }

    fun copyList(list: List<*>): List<*> = ArrayList(list)
}
