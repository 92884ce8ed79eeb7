/*
 * Reads the "title" and "url" extras, using empty strings when they are absent. The title becomes
 * both the activity title and an 18sp padded header. Below it, a WebView sized MATCH_PARENT (-1)
 * fills the rest and loads the url.
 */
package web

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView

class WebPageActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = intent.getStringExtra("title").orEmpty()
        setTitle(title)
        val web = WebView(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = title; textSize = 18f; setPadding(32, 32, 32, 32) })
            addView(web, LinearLayout.LayoutParams(-1, -1))
        })
        web.loadUrl(intent.getStringExtra("url").orEmpty())
    }
}
