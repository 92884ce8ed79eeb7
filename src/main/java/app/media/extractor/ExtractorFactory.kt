/*
 * Bundles several callback roles in one object whose kind field picks the behavior where it
 * matters. createExtractors maps kinds 2 to 6 to specific extractors and every other kind to one
 * default. The listener-event methods only cast their argument to AnalyticsListener.
 * onSurfaceRequested and onActivityResult ignore kind. The camera path builds a detached
 * SurfaceTexture sized to the request, wraps it in a Surface and hands both to a SurfaceReleaser
 * along with it.
 */
package app.media.extractor

import androidx.activity.result.ActivityResultCallback

import F1.B_2

import androidx.media3.common.FlagSet
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.TimestampAdjuster
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory
import androidx.media3.extractor.ts.TsExtractor

import com.facebook.CallbackManager
import com.facebook.login.widget.LoginButton
import com.google.common.collect.ImmutableList

import java.io.Serializable

import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.utils.executor.CameraXExecutors

import android.graphics.SurfaceTexture
import android.view.Surface

/**
 * 按 [kind] 分派的多用途回调：提供 Surface、创建解封装器链、派发监听事件与登录结果。
 */
class ExtractorFactory(val kind: Int) :
    Preview.SurfaceProvider,
    ExtractorsFactory,
    ListenerSet.IterationFinishedEvent,
    ListenerSet.Event,
    ActivityResultCallback<Any?> {

    // 以下构造只用来选定 kind，参数本身不保存
    constructor(source: G.d_2) : this(8)

    /**
     * The event constructors choose kinds 17 and 19, which sit inside the 10 to 28 range that the
     * listener switch lists, or pass a caller-given kind straight through.
     */
    constructor(event: EventTime, value: Long) : this(17)

    constructor(event: EventTime, payload: Serializable, kind: Int) : this(kind)

    constructor(event: EventTime, name: String, firstValue: Long, secondValue: Long) : this(19)

    override fun onSurfaceRequested(request: SurfaceRequest) {
        // Created with texture name 0 and detached two lines below, so the texture is not tied to
        // a GL context when the Surface is handed out.
        val surfaceTexture = SurfaceTexture(0)
        // Buffers match the requested resolution, so a 1280x720 request gives 1280x720 buffers.
        surfaceTexture.setDefaultBufferSize(request.resolution.width, request.resolution.height)
        surfaceTexture.detachFromGLContext()
        val surface = Surface(surfaceTexture)
        // The direct executor runs the result callback on whichever thread completes the request;
        // SurfaceReleaser receives both the surface and its texture.
        request.provideSurface(surface, CameraXExecutors.directExecutor(), SurfaceReleaser(0, surface, surfaceTexture))
    }

    /**
     * Each call returns a new one-element array, so no extractor instance is shared between calls;
     * kinds outside 2 to 6, including 0, 1 and 7 upward, all get G1.d_2.
     */
    override fun createExtractors(): Array<Extractor?> {
        return when (kind) {
            2 -> {
                arrayOf<Extractor?>(F1.a_2())
            }
            3 -> {
                arrayOf<Extractor?>(F1.c_2())
            }
            4 -> {
                arrayOf<Extractor?>(F1.d_2())
            }
            5 -> {
                arrayOf<Extractor?>(B_2())
            }
            6 -> {
                // The timestamp adjuster starts at offset 0, and the payload reader factory gets
                // an empty list.
                val timestampAdjuster = TimestampAdjuster(0L)
                val payloadReaderFactory = DefaultTsPayloadReaderFactory(
                    0,
                    ImmutableList.of()
                )
                // SubtitleParser.Factory.UNSUPPORTED supports no formats, so subtitles are not
                // parsed into cues during extraction.
                arrayOf<Extractor?>(
                    TsExtractor(
                        1, 1,
                        SubtitleParser.Factory.UNSUPPORTED,
                        timestampAdjuster,
                        payloadReaderFactory
                    )
                )
            }
            else -> arrayOf<Extractor?>(G1.d_2())
        }
    }

    /**
     * Only casts the listener; a value that is not an AnalyticsListener throws ClassCastException.
     */
    override fun invoke(listener: Any?, flags: FlagSet) {
        val status = listener as AnalyticsListener
    }

    /**
     * Every kind, listed or not, only casts to AnalyticsListener, so any other type throws
     * ClassCastException.
     */
    override fun invoke(listener: Any?) {
        val status = listener as AnalyticsListener
        // Kind 26 has no branch of its own and lands in else, which does the same read as every
        // listed kind.
        when (kind) {
            10 -> {
                status.javaClass
            }
            11 -> {
                status.javaClass
            }
            12 -> {
                status.javaClass
            }
            13 -> {
                status.javaClass
            }
            14 -> {
                status.javaClass
            }
            15 -> {
                status.javaClass
            }
            16 -> {
                status.javaClass
            }
            17 -> {
                status.javaClass
            }
            18 -> {
                status.javaClass
            }
            19 -> {
                status.javaClass
            }
            20 -> {
                status.javaClass
            }
            21 -> {
                status.javaClass
            }
            22 -> {
                status.javaClass
            }
            23 -> {
                status.javaClass
            }
            24 -> {
                status.javaClass
            }
            25 -> {
                status.javaClass
            }
            27 -> {
                status.javaClass
            }
            28 -> {
                status.javaClass
            }
            else -> {
                status.javaClass
            }
        }
    }

    /**
     * The result must be an ActivityResultParameters or the cast throws.
     */
    override fun onActivityResult(result: Any?) {
        LoginButton.c(result as CallbackManager.ActivityResultParameters)
    }

    companion object {
        /**
         * JvmStatic also exposes this as a static method on ExtractorFactory for Java callers.
         */
        @JvmStatic
        fun onBillingResult(result: com.android.billingclient.api.h_2) {
            val value = f5.c_2.a
        }
    }

}
