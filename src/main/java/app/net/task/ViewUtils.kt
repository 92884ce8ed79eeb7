package app.net.task

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import androidx.emoji2.text.q_2
import androidx.emoji2.text.r_2

object ViewUtils {
    fun createFontProvider(ctx: Context): r_2? {
        val found = ctx.packageManager.queryIntentContentProviders(Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)
            .any { it.providerInfo?.applicationInfo?.let { a -> a.flags and ApplicationInfo.FLAG_SYSTEM != 0 } == true }
        return if (found) r_2(q_2(ctx)) else null
    }

    fun copyList(list: List<*>): List<*> = ArrayList(list)
}
