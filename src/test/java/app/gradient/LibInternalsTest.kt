/*
 * Robolectric tests pin the behavior of small dispatch classes. GradientParser, TaskRunnable,
 * DeferredTask, ClickRouter and ExtractorFactory mostly take a numeric selector in their
 * constructor. Each test feeds one selector with fixture objects and asserts the side effects.
 * Several tests assign public fields on library classes directly to set up state. The main looper
 * must be idled wherever results are posted through a Handler.
 */
package app.gradient

import android.graphics.Rect
import android.media.AudioManager
import android.media.AudioTrack
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.media3.common.util.ConditionVariable
import androidx.media3.exoplayer.ExoPlayerImpl
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.ui.PlayerControlView
import app.dispatch.TaskRunnable
import app.dispatch.DeferredTask
import app.net.task.BackgroundTask
import app.ui.ClickRouter
import com.airbnb.lottie.parser.moshi.JsonUtf8Reader
import com.facebook.FacebookSdk
import com.facebook.share.model.CameraEffectArguments
import com.google.android.gms.tasks.TaskCompletionSource
import com.airbnb.lottie.model.content.GradientColor
import com.facebook.appevents.codeless.CodelessManager
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.AppServer
import server.LibRoutes
import share.serialize.ArgumentsJsonConverter
import com.otaliastudios.cameraview.size.Size

@RunWith(RobolectricTestRunner::class)
class LibInternalsTest {
    /**
     * Parses a gradient array with count color stops; with -1 the stop count follows the array
     * length, so eight numbers give two stops and four numbers give one.
     */
    private fun parse(count: Int, json: String) = GradientParser(count, 1).parse(JsonUtf8Reader(json), 1f) as GradientColor

    /**
     * Colors are compared as ARGB ints, and positions are compared exactly, with zero tolerance.
     */
    private fun check(g: GradientColor, colors: LongArray, positions: FloatArray) {
        assertArrayEquals(colors.map { it.toInt() }.toIntArray(), g.colors)
        assertArrayEquals(positions, g.positions, 0f)
    }

    @Test
    fun gradientSamples() {
        // Each stop is a position followed by red, green and blue in 0..1, scaled to 0..255:
        // [0,1,0,0,1,0,0,1] gives red at 0 and blue at 1. A lone stop, as in the second case, is
        // spread over positions 0 and 1, with 0.5 becoming 0x7F. Two stops at the same position
        // are split to .5 and .51.
        check(parse(-1, "[0,1,0,0,1,0,0,1]"), longArrayOf(0xFFFF0000, 0xFF0000FF), floatArrayOf(0f, 1f))
        check(parse(-1, "[1,.5,.5,.5]"), longArrayOf(0xFF7F7F7F, 0xFF7F7F7F), floatArrayOf(0f, 1f))
        check(parse(-1, "[.5,1,1,1,.5,0,0,0]"), longArrayOf(0xFFFFFFFF, 0xFF000000), floatArrayOf(.5f, .51f))
        // With an explicit count, the numbers after the color stops are opacity stops, each a
        // position and an alpha. Here alpha 1 at position 0 and alpha 0 at position 1 make the
        // blue stop fully transparent. In the next case, the alpha at .25 is interpolated to .75,
        // which gives 0xBF.
        check(parse(2, "[0,1,0,0,1,0,0,1,0,1,1,0]"), longArrayOf(0xFFFF0000, 0x000000FF), floatArrayOf(0f, 1f))
        check(parse(3, "[0,1,0,0,.25,1,0,0,1,1,0,0,0,1,1,0]"), longArrayOf(0xFFFF0000, 0xBFFF0000, 0x00FF0000), floatArrayOf(0f, .25f, 1f))
        // An opacity stop at a position with no color stop adds a stop there: alpha .5 on red
        // gives 0x7FFF0000. In the last case, the color inserted between red and blue is 0xBC per
        // channel, not the plain average 0x7F.
        check(parse(2, "[0,1,0,0,1,1,0,0,0,1,.5,.5,1,1]"), longArrayOf(0xFFFF0000, 0x7FFF0000, 0xFFFF0000), floatArrayOf(0f, .5f, 1f))
        check(parse(2, "[0,1,0,0,1,0,0,1,0,1,.5,.5,1,1]"), longArrayOf(0xFFFF0000, 0x7FBC00BC, 0xFF0000FF), floatArrayOf(0f, .5f, 1f))
        // The reader is already past the opening bracket, and the parse still yields the same two
        // stops.
        val inside = JsonUtf8Reader("0,1,0,0,1,0,0,1]")
        check(GradientParser(-1, 1).parse(inside, 1f) as GradientColor, longArrayOf(0xFFFF0000, 0xFF0000FF), floatArrayOf(0f, 1f))
    }

    @Test
    fun sizeFiltersPoolsShaderAndDelegate() {
        // The second argument selects the comparison, so a size's result depends on the selector
        // as well as the limit. 640x480 fails under selectors 8, 10 and 12. 1280x720 passes under
        // 7 with 1280 and under 9 with 720.
        assertTrue(GradientParser(1280, 7).accepts(Size(1280, 720)))
        assertFalse(GradientParser(1280, 7).accepts(Size(1920, 1080)))
        assertFalse(GradientParser(1280, 8).accepts(Size(640, 480)))
        assertTrue(GradientParser(720, 9).accepts(Size(1280, 720)))
        assertFalse(GradientParser(720, 10).accepts(Size(640, 480)))
        assertFalse(GradientParser(2073600, 11).accepts(Size(3840, 2160)))
        assertFalse(GradientParser(921600, 12).accepts(Size(640, 480)))
        // Selector 13 allocates a direct buffer whose capacity is the first argument. Selector 14
        // makes an output buffer whose track index is the first argument.
        val buffer = GradientParser(4096, 13).create() as java.nio.ByteBuffer
        assertTrue(buffer.isDirect && buffer.capacity() == 4096)
        assertEquals(3, (GradientParser(3, 14).create() as com.otaliastudios.cameraview.video.encoding.OutputBuffer).trackIndex)
        // The two-argument constructor takes a shader type and a source, and j() must return at
        // least 1 for a vertex shader with an empty main.
        assertTrue(GradientParser(android.opengl.GLES20.GL_VERTEX_SHADER, "void main(){}").j() >= 1)
        val holder = store.ValueHolder(arrayOf("a", "b", "c"))
        // getValue indexes values by the first argument, so 1 gives "b"; the no-argument
        // constructor reads the first element.
        assertEquals("b", GradientParser(1, 15).getValue(holder, holder::values))
        assertEquals("a", GradientParser().getValue(holder, holder::values))
    }

    @Test
    fun argumentsToJson() {
        // A null argument set converts to null. Strings are copied, string arrays become JSON
        // arrays and keys with null values are left out. An Integer value is refused with a
        // message naming its class.
        assertNull(ArgumentsJsonConverter.toJson(null))
        val json = ArgumentsJsonConverter.toJson(CameraEffectArguments(mapOf("s" to "x", "arr" to arrayOf("p", "q"), "ja" to JSONArray("[1,2]"), "n" to null)))!!
        assertEquals("x", json.getString("s"))
        assertEquals("[\"p\",\"q\"]", json.getJSONArray("arr").toString())
        assertFalse(json.has("n"))
        val e = runCatching { ArgumentsJsonConverter.toJson(CameraEffectArguments(mapOf("i" to 5))) }.exceptionOrNull()
        assertEquals("Unsupported type: class java.lang.Integer", e?.message)
    }

    @Test
    fun audioTrackReleaseNotifiesOnce() {
        // Two releases are pending. Each task decrements the shared count, and the task that
        // brings it to zero also clears the shared release executor.
        val track = AudioTrack(AudioManager.STREAM_MUSIC, 44100, 4, 2, 4096, AudioTrack.MODE_STREAM)
        var released = 0
        val listener = object : AudioSink.Listener {
            override fun onAudioTrackReleased(config: AudioSink.AudioTrackConfig) { released++ }
        }
        DefaultAudioSink.releaseExecutor = Executors.newSingleThreadExecutor()
        DefaultAudioSink.pendingReleaseCount = 2
        // The listener is notified through the main-thread handler, so nothing is counted until
        // the looper is idled.
        BackgroundTask(track, listener, Handler(Looper.getMainLooper()), AudioSink.AudioTrackConfig(), ConditionVariable(), 1).run()
        assertEquals(1, DefaultAudioSink.pendingReleaseCount)
        // The second task has no listener, so only the first release is ever reported.
        BackgroundTask(track, null, Handler(Looper.getMainLooper()), AudioSink.AudioTrackConfig(), ConditionVariable(), 1).run()
        assertNull(DefaultAudioSink.releaseExecutor)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, released)
    }

    @Test
    fun tokenTrackerGetsBroadcast() {
        // Constructing the tracker registers it. A local broadcast of the token-change action,
        // carrying old and new extras, reaches it only after the main looper runs, and the tracker
        // keeps the old and new pair.
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication())
        val tracker = tokens.TokenTrackerImpl()
        assertTrue(tracker.registered)
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(
            android.content.Intent("com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED")
                .putExtra("com.facebook.sdk.EXTRA_OLD_ACCESS_TOKEN", "a").putExtra("com.facebook.sdk.EXTRA_NEW_ACCESS_TOKEN", "b")
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("a" to "b", tracker.last)
    }

    @Test
    fun indexingSessionAsksServer() {
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication())
        AppServer.start()
        // The server's indexing list decides the result. While "123" is listed, the task turns app
        // indexing on; once the list is cleared, it turns indexing off and drops the device
        // session id.
        LibRoutes.indexingApps.add("123")
        DeferredTask("123", 19).run()
        assertTrue(CodelessManager.isAppIndexingEnabled.get())
        LibRoutes.indexingApps.clear()
        DeferredTask("123", 19).run()
        assertFalse(CodelessManager.isAppIndexingEnabled.get())
        assertNull(CodelessManager.deviceSessionID)
    }

    @Test
    fun cameraCloseDoneAndGuard() {
        // The camera's fields are assigned directly to put the implementation into each state
        // under test.
        val camera = androidx.camera.camera2.internal.Camera2CameraImpl()
        camera.A = true
        camera.mState = androidx.camera.camera2.internal.Camera2CameraImpl.InternalState.CLOSING
        // In CLOSING, the task completes the close, which is counted once. If released capture
        // sessions remain, it throws IllegalStateException instead.
        DeferredTask(camera, 24).run()
        assertEquals(1, camera.closed)
        assertFalse(camera.A)
        camera.mReleasedCaptureSessions["x"] = 1
        assertTrue(runCatching { DeferredTask(camera, 24).run() }.exceptionOrNull() is IllegalStateException)
        // In REOPENING with a recorded device error, the task reports the error to the state
        // callback once.
        camera.mState = androidx.camera.camera2.internal.Camera2CameraImpl.InternalState.REOPENING
        camera.mCameraDeviceError = 2
        DeferredTask(camera, 24).run()
        assertEquals(1, camera.mStateCallback.errors)
        var posted = 0
        camera.mExecutor = java.util.concurrent.Executor { posted++ }
        // The guard's AtomicBoolean lets only the first run post to the camera's executor, so two
        // runs produce a single post.
        val guard = guards.Guard(java.util.concurrent.atomic.AtomicBoolean(), com.selretor.meet.CameraHolder(camera))
        DeferredTask(guard, 27).run()
        DeferredTask(guard, 27).run()
        assertEquals(1, posted)
    }

    @Test
    fun taskRunnableKinds() {
        var ran = ""
        // With a false gate, selector 1 runs the second runnable, not the first.
        TaskRunnable(events.EventGate(false), 1, Runnable { ran = "value" }, Runnable { ran = "extra" }).run()
        assertEquals("extra", ran)
        var failure: Throwable? = null
        val ex = ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, java.util.concurrent.LinkedBlockingQueue())
        val cb = object : androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback() {
            override fun onLoaded(metadataRepo: Any?) {}
            override fun onFailed(throwable: Throwable?) { failure = throwable }
        }
        // The default loader reports that no font provider is available. That failure reaches
        // onFailed, and the executor passed in is shut down afterwards.
        TaskRunnable(androidx.emoji2.text.EmojiCompatInitializer.BackgroundDefaultLoader(RuntimeEnvironment.getApplication()), 9, cb, ex).run()
        assertEquals("EmojiCompat font provider not available on this device.", failure?.message)
        assertTrue(ex.isShutdown)
        val rect = Rect(1, 2, 3, 4)
        // With a null first argument, selector 12 leaves the rect unchanged.
        TaskRunnable(null, 12, View(RuntimeEnvironment.getApplication()), rect).run()
        assertEquals(Rect(1, 2, 3, 4), rect)
        val tcs = TaskCompletionSource<Any?>()
        // The callable runs on an inline executor, and its exception is set on the completion
        // source instead of propagating.
        TaskRunnable(Callable<Any?> { throw IllegalStateException("boom") }, 20, java.util.concurrent.Executor { it.run() }, tcs).run()
        assertEquals("boom", tcs.task.exception?.message)
        val seen = ArrayList<Any>()
        val observer = queue.QueueObserver(listOf(object : queue.QueueChangeListener {
            override fun onQueueChanged(action: com.kochava.core.storage.queue.internal.StorageQueueChangedAction) { seen.add(action) }
        }))
        // Every observer in the list is told of the action. The first observer has no listeners,
        // so exactly one action is seen.
        TaskRunnable(null, 23, listOf(queue.QueueObserver(emptyList()), observer), com.kochava.core.storage.queue.internal.StorageQueueChangedAction.Add).run()
        assertEquals(1, seen.size)
        val nav = io.rong.imlib.navigation.NavigationClient()
        // The three-argument form passes the slot and the action through to the navigation client.
        TaskRunnable(nav, "s", "a").run()
        assertEquals("s" to "a", nav.lastSlot to nav.lastAction)
    }

    @Test
    fun retrofitCallbacksAndRequestMonitor() {
        // Wraps a real call to the in-process server, whose base URL start() returns.
        val call = retrofit2.ExecutorCallbackCall(AppServer.let { retrofit2.Retrofit.Builder().baseUrl(it.start()).build() }
            .create(Api::class.java).ping())
        val got = ArrayList<String>()
        val cb = object : retrofit2.Callback<okhttp3.ResponseBody> {
            override fun onFailure(call: retrofit2.Call<okhttp3.ResponseBody>, t: Throwable) { got.add("fail " + t.message) }
            override fun onResponse(call: retrofit2.Call<okhttp3.ResponseBody>, response: retrofit2.Response<okhttp3.ResponseBody>) { got.add("ok") }
        }
        // Selector 24 delivers the response to onResponse while the call is live, and delivers a
        // Canceled failure once its delegate is cancelled. Selector 25 passes its throwable to
        // onFailure.
        TaskRunnable(com.selretor.meet.CallHolder(call), 24, cb, retrofit2.Response.success(null)).run()
        call.delegate.cancel()
        TaskRunnable(com.selretor.meet.CallHolder(call), 24, cb, retrofit2.Response.success(null)).run()
        TaskRunnable(com.selretor.meet.CallHolder(call), 25, cb, RuntimeException("x")).run()
        assertEquals(listOf("ok", "fail Canceled", "fail x"), got)
        val future = com.google.common.util.concurrent.SettableFuture.create<Any>()
        val monitor = androidx.camera.camera2.internal.compat.workaround.RequestMonitor(mutableListOf(future))
        // Completing through the listener removes the future from the monitor's pending requests.
        TaskRunnable(monitor, 26, androidx.camera.camera2.internal.compat.workaround.RequestMonitor.RequestCompleteListener(), future).run()
        assertTrue(monitor.pendingRequests.isEmpty())
    }

    /**
     * A bare GET of ping, resolved relative to the server's base URL; the test never reads the
     * body.
     */
    interface Api {
        @retrofit2.http.GET("ping")
        fun ping(): retrofit2.Call<okhttp3.ResponseBody>
    }

    @Test
    fun playerSettingsClicks() {
        val view = PlayerControlView(RuntimeEnvironment.getApplication())
        // With no player attached, the click changes nothing, so the adapter's second entry stays
        // null.
        ClickRouter(PlayerControlView.AudioTrackSelectionAdapter(view), 3).onClick(null)
        assertNull(view.settingsAdapter.b[1])
        val player = ExoPlayerImpl()
        // Once the player advertises command 29, the same click records "Auto" and leaves only 1
        // in clearedOverrides. The text adapter's click then sets the ignored text selection flags
        // to -3.
        player.availableCommands.add(29)
        view.player = player
        ClickRouter(PlayerControlView.AudioTrackSelectionAdapter(view), 3).onClick(null)
        assertEquals("Auto", view.settingsAdapter.b[1])
        assertEquals(setOf(1), player.trackSelectionParameters.clearedOverrides)
        ClickRouter(PlayerControlView.TextTrackSelectionAdapter(view), 5).onClick(null)
        assertEquals(-3, player.trackSelectionParameters.ignoredTextSelectionFlags)
    }

    @Test
    fun supertypeLookup() {
        val d = object : kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor { override fun toString() = "d" }
        val type = object : kotlin.reflect.jvm.internal.impl.types.KotlinType { override fun getConstructor() = kotlin.reflect.jvm.internal.impl.types.TypeConstructor { d } }
        // The holder's Java class is ArrayList, and the descriptor is mapped to a Java class
        // through UtilKt.classes.
        val holder = kotlin.reflect.jvm.internal.KClassImpl().apply { jClass = ArrayList::class.java }
        kotlin.reflect.jvm.internal.UtilKt.classes[d] = java.util.AbstractList::class.java
        // A superclass or an implemented interface of ArrayList resolves to that generic
        // supertype. Runnable is neither, so invoke throws a message naming the owner data and the
        // descriptor.
        assertEquals("java.util.AbstractList<E>", app.live.route.CallStartTask(type, 2, kotlin.reflect.jvm.internal.KClassImpl.Data(), holder).invoke().toString())
        kotlin.reflect.jvm.internal.UtilKt.classes[d] = List::class.java
        assertEquals("java.util.List<E>", app.live.route.CallStartTask(type, 2, kotlin.reflect.jvm.internal.KClassImpl.Data(), holder).invoke().toString())
        kotlin.reflect.jvm.internal.UtilKt.classes[d] = Runnable::class.java
        val e = runCatching { app.live.route.CallStartTask(type, 2, object : kotlin.reflect.jvm.internal.KClassImpl.Data() { override fun toString() = "owner" }, holder).invoke() }.exceptionOrNull()
        assertEquals("No superclass of owner in Java reflection for d", e?.message)
    }

    @Test
    fun extractorsAndSurface() {
        val factory = app.media.extractor.ExtractorFactory(6)
        // Selector 6 yields a TS extractor whose timestamp adjuster starts at 0, and each
        // createExtractors call builds new instances.
        val ts = factory.createExtractors()[0] as androidx.media3.extractor.ts.TsExtractor
        assertEquals(0L, ts.timestampAdjuster.firstSampleTimestampUs)
        assertTrue(factory.createExtractors()[0] !== ts)
        assertTrue(app.media.extractor.ExtractorFactory(9).createExtractors()[0] is G1.d_2)
        val request = androidx.camera.core.SurfaceRequest(android.util.Size(64, 48))
        // Selector 1 answers a surface request with a valid surface, and the request's releaser
        // invalidates that surface.
        app.media.extractor.ExtractorFactory(1).onSurfaceRequested(request)
        assertTrue(request.surface!!.isValid)
        request.releaser.accept(null)
        assertFalse(request.surface!!.isValid)
    }
}
