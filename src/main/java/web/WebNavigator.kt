/*
 * Starts WebPageActivity with the title and url as extras under the keys "title" and "url", which
 * that activity reads back.
 */
package web

import android.content.Context
import android.content.Intent

object WebNavigator {
    /** Opens [url] in the app's web page, titled [title]. */
    @JvmStatic
    fun openWebPage(context: Context, title: String, url: String) {
        context.startActivity(Intent(context, WebPageActivity::class.java).putExtra("title", title).putExtra("url", url))
    }
}
