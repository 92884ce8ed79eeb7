package app.media.extractor

import D0.D_2
import D0.l_2
import D0.m_2
import D0.p_2

import F1.B_2
import F1.G_2

import H0.a_2
import H0.b_2

import Z0.o_2
import Z0.r_2

import androidx.media3.common.n_2

import app.dispatch2.s_2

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
    b.b_2,
    r_2,
    l_2,
    m_2 {

    // 以下构造只用来选定 kind，参数本身不保存
    constructor(source: G.d_2) : this(8)

    /**
     * The event and value are not kept; this constructor always selects kind 17.
     */
    constructor(event: a_2, value: Long) : this(17)

    /**
     * Unlike the other constructors, the kind comes from the caller here.
     */
    constructor(event: a_2, payload: Serializable, kind: Int) : this(kind)

    constructor(event: a_2, name: String, firstValue: Long, secondValue: Long) : this(19)

    override fun onSurfaceRequested(request: SurfaceRequest) {
        // The texture uses name 0 and is detached at once, so it is not tied to a GL context on
        // this thread. Its buffer takes the requested width and height.
        val surfaceTexture = SurfaceTexture(0)
        surfaceTexture.setDefaultBufferSize(request.resolution.width, request.resolution.height)
        surfaceTexture.detachFromGLContext()
        val surface = Surface(surfaceTexture)
        // The surface and its texture are handed to the releaser together.
        request.provideSurface(surface, CameraXExecutors.directExecutor(), SurfaceReleaser(0, surface, surfaceTexture))
    }

    /**
     * Each call returns a new one-element array. Kinds other than 2 to 6 fall back to G1.d_2.
     */
    override fun createExtractors(): Array<o_2?> {
        return when (kind) {
            2 -> {
                arrayOf<o_2?>(F1.a_2())
            }
            3 -> {
                arrayOf<o_2?>(F1.c_2())
            }
            4 -> {
                arrayOf<o_2?>(F1.d_2())
            }
            5 -> {
                arrayOf<o_2?>(B_2())
            }
            6 -> {
                // The timestamp adjuster starts at offset 0, and the subtitle parser factory gets
                // an empty list.
                val timestampAdjuster = D_2(0L)
                val subtitleParserFactory = p_2(
                    0,
                    ImmutableList.of()
                )
                arrayOf<o_2?>(
                    G_2(
                        1, 1,
                        w1.i_2.C0,
                        timestampAdjuster,
                        subtitleParserFactory
                    )
                )
            }
            else -> arrayOf<o_2?>(G1.d_2())
        }
    }

    /**
     * Only casts the event; a value that is not b_2 throws ClassCastException.
     */
    override fun i(event: Any?, flags: n_2) {
        val status = event as b_2
    }

    /**
     * Every kind, listed or not, only casts the event to b_2, so any other type throws
     * ClassCastException.
     */
    override fun invoke(event: Any?) {
        val status = event as b_2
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
     * The result must be an s_2 or the cast throws.
     */
    override fun j(result: Any?) {
        LoginButton.c(result as s_2)
    }

    companion object {
        @JvmStatic
        fun onBillingResult(result: com.android.billingclient.api.h_2) {
            val value = f5.c_2.a
        }
    }

}
