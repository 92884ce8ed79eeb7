/*
 * Holds a deferred action as a Runnable: the constructors store an integer kind plus three untyped
 * slots, target, value and extra, and run casts those slots to the types the chosen branch needs
 * and performs one chain of calls. Branches cover media player analytics and event listeners,
 * camera capture callbacks, emoji font loading, fragment effects, login handlers, network call
 * callbacks and queue listeners. Instances share no state; each one carries everything its branch
 * needs. A slot whose type does not match the kind makes run throw ClassCastException.
 */
package app.dispatch

import analytics.FormatEvent
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import android.content.Context
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import android.util.Pair
import android.view.AttachedSurfaceControl
import android.view.Surface
import android.view.SurfaceControl
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.impl.Observable
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.emoji2.text.EmojiCompatInitializer
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.fragment.app.SpecialEffectsController
import androidx.fragment.app.FragmentTransition
import androidx.fragment.app.FragmentTransitionImpl
import androidx.camera.core.impl.LiveDataObservable
import androidx.media3.common.Format
import androidx.media3.common.util.Assertions
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.ExoPlayerImpl
import androidx.media3.exoplayer.MediaPeriodQueue
import androidx.media3.exoplayer.MediaSourceList
import androidx.media3.ui.PlayerView
import app.net.task.ViewUtils
import binding.Binding
import androidx.camera.camera2.internal.Camera2CameraControlImpl
import cn.rongcloud.wrapper.RongCloudCrash
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.common.Utils
import com.kochava.core.storage.queue.internal.StorageQueueChangedAction
import com.lib.ne.widget.NearbyHeadContainerView
import com.lib.ne.widget.NearbyHeadView
import com.selretor.meet.CallHolder
import events.EventGate
import events.EventTarget
import io.rong.imlib.navigation.NavigationClient
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import layouts.IncludedLayouts
import androidx.emoji2.text.EmojiCompat
import androidx.camera.camera2.internal.compat.workaround.RequestMonitor
import queue.QueueChangeListener
import queue.QueueObserver
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.video.VideoRendererEventListener
import retrofit2.Callback
import retrofit2.ExecutorCallbackCall
import retrofit2.Response
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
import android.window.SurfaceSyncGroup

/** Runs one of several deferred actions, selected by [kind]. */
class TaskRunnable: Runnable {

    /**
     * Builds a kind-21 task; param2 is stored as value and param1 as extra, so run passes param1
     * then param2 to NavigationClient.b, the order they arrive here.
     */
    constructor(target: NavigationClient, param1: String, param2: String) {
        this.kind = 21
        this.target = target
        this.value = param2
        this.extra = param1
    }

    /**
     * Selects the branch in run. Any value outside 0..25 falls to the else branch, which expects a
     * RequestMonitor target.
     */
    val kind: Int
    /**
     * In most kinds target is the object acted on and value and extra are the arguments; kinds 12
     * and 23 never read target.
     */
    val target: Any?
    val value: Any?
    val extra: Any?

    constructor(target: Any?, kind: Int, value: Any?, extra: Any?) {
        this.kind = kind
        this.target = target
        this.value = value
        this.extra = extra
    }

    override fun run() {
        when (kind) {
            0 -> NearbyHeadContainerView.updateHeadView(target as NearbyHeadContainerView, value as NearbyHeadView, extra as String)
            // Runs exactly one of the two runnables: value when the gate is enabled, extra
            // otherwise.
            1 -> if ((target as EventGate).enabled) {
                (value as Runnable).run()
            } else {
                (extra as Runnable).run()
            }

            2 -> (target as IncludedLayouts).applyEntry(value as EventTarget, extra as MutableMap.MutableEntry<*, *>)
            3 -> {
                val eventDispatcher = target as AudioRendererEventListener.EventDispatcher
                val componentListener = eventDispatcher.listener
                val player = componentListener.player
                val analyticsCollector = player.analyticsCollector
                // The event time is taken from the period being read, then a FormatEvent built
                // from the new format and optional reuse evaluation is sent under id 1009; kind 6
                // follows the same path with id 1017 and a last argument of 0 instead of 2.
                val eventTime = analyticsCollector.generateReadingMediaPeriodEventTime()
                analyticsCollector.sendEvent(eventTime,1009, FormatEvent(
                    eventTime,value as Format, extra as DecoderReuseEvaluation?,2))
            }

            4 -> {
                // The dispatcher's own window index and period id are forwarded with the
                // exception, so the listener sees the error tagged with the dispatcher's position.
                val windowIndex = (target as DrmSessionEventListener.EventDispatcher).windowIndex
                val mediaPeriodId = target.mediaPeriodId
                (value as DrmSessionEventListener).onDrmSessionManagerError(windowIndex, mediaPeriodId, extra as Exception)
            }

            5 -> {
                val windowIndex = (target as androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher).windowIndex
                // mediaPeriodId must itself be a MediaPeriodId, or this cast throws.
                val mediaPeriodId = target.mediaPeriodId as MediaPeriodId
                (value as androidx.media3.exoplayer.source.MediaSourceEventListener).onDownstreamFormatChanged(windowIndex, mediaPeriodId, extra as MediaLoadData)
            }

            6 -> {
                val eventDispatcher = target as VideoRendererEventListener.EventDispatcher
                val componentListener = eventDispatcher.listener
                val player = componentListener.player
                val analyticsCollector = player.analyticsCollector
                val eventTime = analyticsCollector.generateReadingMediaPeriodEventTime()
                analyticsCollector.sendEvent(eventTime,1017, FormatEvent(
                    eventTime,value as Format, extra as DecoderReuseEvaluation?,0))
            }

            7 -> {
                // The wrapper's inner callback is unwrapped first so the surface-prepared notice
                // reaches the original StateCallback and not the wrapper.
                val stateCallback = (target as androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat.StateCallbackExecutorWrapper).mWrappedCallback as CameraCaptureSession.StateCallback
                androidx.camera.camera2.internal.compat.ApiCompat.Api23Impl.onSurfacePrepared(stateCallback, value as CameraCaptureSession, extra as Surface)
            }

            8 -> {
                val sessionControl = (target as Binding).primary as LiveDataObservable
                val onFailure = value as Observable.Observer?
                if (onFailure != null) {
                    // An optional observer in value goes to j first; extra is always passed to f
                    // afterwards, whether or not value was null.
                    sessionControl.j(onFailure)
                }
                sessionControl.f(extra as Observable.Observer)
            }
            9 -> {
                val loader = target as EmojiCompatInitializer.BackgroundDefaultLoader
                val stateCallback = value as EmojiCompat.MetadataRepoLoaderCallback
                val executor = extra as ThreadPoolExecutor
                try {
                    val provider: FontRequestEmojiCompatConfig? =
                        ViewUtils.createFontProvider(loader.mContext)
                    if (provider == null) {
                        // A missing provider is raised as an exception so that it lands in the
                        // same catch as load failures.
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val metadataLoader = provider.mMetadataLoader
                    // The executor is stored while holding the monitor of metadataLoader.mLock, the same lock
                    // other users of that object take.
                    synchronized (metadataLoader.mLock) {
                        metadataLoader.mExecutor = executor
                    }
                    val callbackImpl: androidx.emoji2.text.k_2 =
                        androidx.emoji2.text.k_2(stateCallback, executor)
                    provider.mMetadataLoader.load(callbackImpl)
                } catch (throwable: Throwable) {
                    // Any failure, including a missing provider, both reports to the callback and
                    // shuts the executor down, so no loading work stays queued after a failed
                    // start.
                    stateCallback.onFailed(throwable)
                    executor.shutdown()
                }
            }
            10 -> {
                val level = extra as androidx.fragment.app.DefaultSpecialEffectsController.AnimationEffect
                val container = target as ViewGroup
                // The view transition is ended on the container before the effect is marked
                // complete on its operation.
                container.endViewTransition(value as View)
                level.animationInfo.operation.completeEffect(level)
            }
            11 -> {
                val level = extra as androidx.fragment.app.DefaultSpecialEffectsController.TransitionEffect
                // target is the incoming operation and value the outgoing one.
                val inFragment = (target as SpecialEffectsController.Operation).fragment
                val outFragment = (value as SpecialEffectsController.Operation).fragment
                val interceptor = FragmentTransition.a
                // Uses the outgoing fragment's callback when level.isPop is set and the incoming one's
                // otherwise.
                val sharedElementCallback =
                    if (level.isPop) {
                        outFragment.getEnterTransitionCallback()
                    } else {
                        inFragment.getEnterTransitionCallback()
                    }

            }
            12 -> FragmentTransitionImpl.getBoundsOnScreen(value as View, extra as Rect)
            13 -> {
                val mediaPeriodQueue = target as MediaPeriodQueue
                // The builder is built once and then copied into the tracker as its queue.
                val list = (value as ImmutableList.Builder<MediaPeriodId>).build()
                val analyticsCollector = mediaPeriodQueue.analyticsCollector
                val player = analyticsCollector.player
                val tracker = analyticsCollector.mediaPeriodQueueTracker
                tracker.mediaPeriodQueue = ImmutableList.copyOf(list)
                // Playing and reading periods change only when the new queue has entries: a list
                // of three ids sets playing to the first and reading to extra, while an empty list
                // leaves both as they were.
                if (!list.isEmpty()) {
                    tracker.playingMediaPeriod = list[0]
                    tracker.readingMediaPeriod = extra as MediaPeriodId
                }
                // The current period is searched for in the queue only when none is set yet; an
                // existing one is kept.
                if (tracker.currentPlayerMediaPeriod == null) {
                    tracker.currentPlayerMediaPeriod = DefaultAnalyticsCollector.MediaPeriodQueueTracker.findCurrentPlayerMediaPeriodInQueue(
                        player, tracker.mediaPeriodQueue, tracker.playingMediaPeriod, tracker.period)
                }
                // Timelines are refreshed last, after queue, playing, reading and current periods
                // are all settled.
                tracker.updateMediaPeriodTimelines((player as ExoPlayerImpl).currentTimeline)
            }
            14 -> {
                // The MediaSourceList comes from the binding's secondary slot, and the error goes
                // to that list's event listener.
                val mediaSourceList = (target as Binding).secondary as MediaSourceList
                val eventListener = mediaSourceList.eventListener

                // value must be an android.util.Pair of (Int, MediaPeriodId or null), and extra must be an
                // Exception.
                val result = value as Pair<*, *>
                val windowIndex = result.first as Int
                val mediaPeriodId = result.second as MediaPeriodId?
                val error = extra as Exception
                eventListener.onDrmSessionManagerError(windowIndex, mediaPeriodId, error)
            }
            15 -> {
                val syncGroupCompat = target as PlayerView.SurfaceSyncGroupCompatV34
                val view = value as SurfaceView
                val rootSurfaceControl: AttachedSurfaceControl? = view.rootSurfaceControl
                // A view without a root surface control does nothing, and extra is not run in that
                // case.
                if (rootSurfaceControl != null) {
                    syncGroupCompat.surfaceSyncGroup = SurfaceSyncGroup("exo-sync-b-334901521")
                    val releaseRunnable: Runnable =
                        Runnable { }
                    // checkState throws IllegalStateException if the root surface control could
                    // not be added to the new group.
                    Assertions.checkState(syncGroupCompat.surfaceSyncGroup.add(rootSurfaceControl, releaseRunnable))
                    val next: Runnable = extra as Runnable
                    next.run()
                    // extra runs before an empty transaction is scheduled for the next draw of the
                    // root surface.
                    rootSurfaceControl.applyTransactionOnDraw(SurfaceControl.Transaction())
                }
            }
            16 -> {
                val context: Context = value as Context
                val code = extra as String
                val error = target as RongCloudCrash
                // Passes the crash object, the context and the code string to RongCloudCrash.a.
                RongCloudCrash.a(error, context, code)
            }
            17 -> {
                val request: LoginClient.Request = value as LoginClient.Request
                val extras = extra as Bundle
                val error = target as CustomTabLoginMethodHandler
                // Kinds 17 and 18 differ only in the handler class; each passes handler, request
                // and extras.
                CustomTabLoginMethodHandler.a(error, request, extras)
            }
            18 -> {
                val request: LoginClient.Request = value as LoginClient.Request
                val extras = extra as Bundle
                val error = target as NativeAppLoginMethodHandler
                NativeAppLoginMethodHandler.a(error, request, extras)
            }
            19 -> {
                val eventListener = value as MediaSourceEventListener
                val mediaLoadData = extra as MediaSourceEventListener.MediaLoadData
                val error =  target as MediaSourceEventListener.EventDispatcher
                // Passes dispatcher, listener and load data in that order.
                MediaSourceEventListener.EventDispatcher.c(error, eventListener, mediaLoadData)
            }

            20 -> {
                val callable: Callable<*> = target as Callable<*>
                val executor: Executor = value as Executor
                val source = extra as TaskCompletionSource<*>
                // Passes the callable, its executor and the completion source on unchanged.
                Utils.e(callable,executor,source)
            }
            21 -> {
                val action = value as String
                val slot = extra as String
                val client = target as NavigationClient
                // extra is the slot and value the action; see the kind-21 constructor for how they
                // were stored.
                NavigationClient.b(client, slot, action)
            }
            22 -> {
                val dispatcher = target as Camera2CameraControlImpl
                val registry = dispatcher.mCameraCaptureCallbackSet
                val item = extra as CameraCaptureCallback
                val executor: Executor = value as Executor
                (registry.mCallbacks as HashSet<CameraCaptureCallback>).add(item)
                (registry.mCallbackExecutors as ArrayMap<CameraCaptureCallback, Executor>).put(item, executor)
            }
            23 -> {
                // target is not used; value holds the observers and extra the change action given
                // to each listener.
                val event = value as List<QueueObserver>
                for (monitor in event) {
                    // Iterates the list returned by ViewUtils.copyList instead of
                    // monitor.listeners, and skips observers with none.
                    val listeners = ViewUtils.copyList(monitor.listeners)
                    if (listeners.isEmpty()) continue
                    for (listener in listeners as ArrayList<QueueChangeListener>) {
                        listener.onQueueChanged(extra as StorageQueueChangedAction)
                    }
                }
            }
            24 -> {
                val call: ExecutorCallbackCall<Any?> = (target as CallHolder).call as ExecutorCallbackCall<Any?>
                val callback = value as Callback<Any?>
                // A call whose delegate is cancelled reports an IOException with message
                // "Canceled" and never delivers the response in extra.
                if (call.delegate.isCanceled) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, extra as Response<Any?>)
                }
            }
            25 -> {
                val call: ExecutorCallbackCall<Any?> =
                    (target as CallHolder).call as ExecutorCallbackCall<Any?>
                // The throwable in extra goes straight to onFailure without checking for
                // cancellation.
                val t = extra as Throwable
                (value as Callback<Any?>).onFailure(call, t)
            }
            else -> {
                val requestMonitor = target as RequestMonitor
                val action = value as RequestMonitor.RequestCompleteListener
                Log.d("RequestMonitor", "RequestListener " + action + " done " + requestMonitor)
                // The log line is written first, then the finished future in extra is dropped from
                // the pending set.
                requestMonitor.pendingRequests.remove(extra as ListenableFuture<*>)
            }
        }
    }
}
