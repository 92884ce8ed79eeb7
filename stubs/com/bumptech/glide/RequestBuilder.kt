// Stand-in for Glide's RequestBuilder: every setter mutates this; into() shows the placeholder, loads and decodes off the main thread, then sets the image (or the error request/drawable).
package com.bumptech.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.Executors

open class RequestBuilder<T>(val context: Context, val asBitmap: Boolean) {
    var model: Any? = null
    var options = RequestOptions()
    var errorRequest: RequestBuilder<*>? = null
    var thumbRequest: RequestBuilder<*>? = null
    var transitionOptions: TransitionOptions<*>? = null

    open fun load(model: Any?): RequestBuilder<T> = also { it.model = model }
    /**
     * Replaces the options, where Glide merges them into the current ones.
     */
    open fun apply(o: RequestOptions): RequestBuilder<T> = also { it.options = o }
    open fun error(b: RequestBuilder<*>?): RequestBuilder<T> = also { it.errorRequest = b }
    open fun thumbnail(b: RequestBuilder<*>?): RequestBuilder<T> = also { it.thumbRequest = b }
    open fun transition(t: TransitionOptions<*>): RequestBuilder<T> = also { it.transitionOptions = t }

    /**
     * Unlike Glide: no cache, no sizing to the view, no cancelling of an earlier request on the
     * same view, and transitions are ignored.
     */
    fun into(iv: ImageView) {
        options.placeholder?.let { iv.setImageDrawable(it) }
        options.scaleType?.let { iv.scaleType = it }
        worker.execute {
            thumbRequest?.let { t -> t.decode()?.let { b -> main.post { iv.setImageDrawable(BitmapDrawable(iv.resources, b)) } } }
            val bmp = decode()
            main.post {
                when {
                    bmp != null -> iv.setImageDrawable(BitmapDrawable(iv.resources, bmp))
                    errorRequest != null -> errorRequest!!.into(iv)
                    options.errorDrawable != null -> iv.setImageDrawable(options.errorDrawable)
                    options.errorId != 0 -> iv.setImageResource(options.errorId)
                }
            }
        }
    }

    fun decode(): Bitmap? = runCatching {
        val m = model
        val bmp = when {
            m is Bitmap -> m
            m is ByteArray -> BitmapFactory.decodeByteArray(m, 0, m.size)
            m == null || m.toString().isEmpty() -> null
            m.toString().startsWith("http") -> http.newCall(Request.Builder().url(m.toString()).build()).execute()
                .use { r -> r.body!!.bytes().takeIf { r.isSuccessful }?.let { BitmapFactory.decodeByteArray(it, 0, it.size) } }
            else -> context.contentResolver.openInputStream(m as? Uri ?: Uri.parse(m.toString())).use { BitmapFactory.decodeStream(it) }
        }
        if (bmp != null && options.circle) circle(bmp) else bmp
    }.getOrNull()

    private fun circle(src: Bitmap): Bitmap {
        val size = minOf(src.width, src.height)
        val out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = android.graphics.BitmapShader(src, android.graphics.Shader.TileMode.CLAMP, android.graphics.Shader.TileMode.CLAMP)
        Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, paint)
        return out
    }

    companion object {
        private val worker = Executors.newCachedThreadPool { r -> Thread(r, "glide-load").apply { isDaemon = true } }
        private val main = Handler(Looper.getMainLooper())
        private val http = OkHttpClient()
    }
}
