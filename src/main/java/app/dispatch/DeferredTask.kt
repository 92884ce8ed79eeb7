/*
 * Packs many small deferred actions into one Runnable: the constructor stores an untyped target
 * and a case number, and run() casts the target to the type that case expects and performs that
 * case's action. Most cases forward to a single call on the target, such as closing a camera
 * device or stream, finishing an activity or starting an animation. A few cases carry longer
 * logic: the camera close-out state check, attaching click listeners to clickable views, the
 * app-indexing session request, starting video playback, the match timeout and the countdown text.
 * A target of the wrong type throws ClassCastException only when run() executes, not at
 * construction.
 */
package app.dispatch

import android.app.Activity
import android.hardware.camera2.CameraDevice
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.camera.core.impl.SessionConfig.SessionError
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.SessionConfig.ErrorListener
import callbacks.Sink
import androidx.core.util.Preconditions
import cn.rongcloud.wrapper.watchdog.ANRWatchDog
import com.facebook.FacebookSdk
import com.facebook.HttpMethod
import com.facebook.appevents.FlushReason
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.firebase.installations.FirebaseInstallations
import com.lib.common.activity.preview.PreviewActivity
import com.lib.common.component.TopMessage
import com.lib.common.entity.VideoPreview
import com.lib.common.http.api.live.matchRequest
import com.lib.connect.MSDialogAActivity
import com.lib.connect.dialog.CountdownDialog
import com.lib.connect.fragment.MatchSearchFragment
import com.lib.connect.viewmodel.MatchViewModel
import com.lib.live.widget.LiveGetGoldBeanView
import com.lib.mine.controller.VideoPlayerController
import com.lib.ne.NearbyFragment
import com.selretor.meet.CameraHolder
import com.facebook.appevents.AppEventQueue
import guards.Guard
import com.facebook.appevents.codeless.CodelessManager
import indexing.SessionTask
import com.airbnb.lottie.utils.Utils
import java.io.InputStream
import java.util.LinkedHashSet
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.ZipInputStream
import org.json.JSONArray
import com.lib.common.utils.DataReportUtil
import com.lib.common.utils.EventTracker
import com.lib.common.utils.LiveUtils
import previewui.Overlay
import com.facebook.appevents.codeless.internal.SensitiveUserDataUtils
import com.facebook.internal.AttributionIdentifiers
import video.VideoViewHolder
import viewext.ViewVisibility
import com.facebook.appevents.internal.AppEventUtility
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.appevents.suggestedevents.ViewObserver
import com.facebook.appevents.suggestedevents.SuggestedEventViewHierarchy
import com.facebook.appevents.codeless.internal.ViewHierarchy

/**
 * Runnable that performs one of several deferred actions on [target], selected by [caseId].
 */
class DeferredTask(
    val target: Any,
    val caseId: Int,
) : Runnable {

    /**
     * Picks the action by caseId. Every number from 0 to 28 has its own branch, and any other
     * value falls to the else branch, which hides a LiveGetGoldBeanView.
     */
    override fun run() {
        when (caseId) {
            // Each Sink in the set is passed itself as the dispatch argument, in the set's
            // insertion order.
            28 -> for (n in target as LinkedHashSet<Sink>) {
                n.dispatch(n)
            }

            27 -> {
                val guard = target as Guard
                // getAndSet(true) lets only the first run with a given Guard post work to the
                // camera executor. Later runs with the same Guard see true and do nothing.
                if (!(guard.done as AtomicBoolean).getAndSet(true)) {
                    ((guard.owner as CameraHolder).camera as androidx.camera.camera2.internal.Camera2CameraImpl).mExecutor
                        .execute(androidx.camera.camera2.internal.g_2(guard, 0))
                }
            }

            26 -> (target as CameraDevice).close()
            25 -> {
                val error = SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET
                (target as ErrorListener).onError()
            }

            24 -> {
                // Both flags are cleared before the state is read, so every branch below runs with
                // them set to false.
                val camera = target as androidx.camera.camera2.internal.Camera2CameraImpl
                camera.B = false
                camera.A = false
                camera.debugLog("OpenCameraConfigAndClose is done, state: " + camera.mState, null)
                val ordinal = camera.mState.ordinal
                // Ordinals 5 and 8 go on to the check and finishClose(). Ordinal 6 is handled below, and any
                // other ordinal is only logged.
                if (ordinal != 5) {
                    if (ordinal == 6) {
                        val deviceError = camera.mCameraDeviceError
                        // A nonzero mCameraDeviceError takes the error path through scheduleCameraReopen(). A zero value
                        // calls H(false) instead.
                        if (deviceError != 0) {
                            camera.debugLog(
                                "OpenCameraConfigAndClose in error: " +
                                    androidx.camera.camera2.internal.Camera2CameraImpl.getErrorMessage(deviceError),
                                null
                            )
                            // Returns right after scheduling the reopen, so finishClose() is not
                            // reached on the error path.
                            camera.mStateCallback.scheduleCameraReopen()
                            return
                        }
                        // Returns after H(false), so this path also skips the released-sessions
                        // check and finishClose().
                        camera.H(false)
                        return
                    }
                    if (ordinal != 8) {
                        camera.debugLog("OpenCameraConfigAndClose finished while in state: " + camera.mState, null)
                        return
                    }
                }
                // finishClose() is reached only when mReleasedCaptureSessions is empty. Otherwise checkState throws.
                Preconditions.checkState(camera.mReleasedCaptureSessions.isEmpty(), null)
                camera.finishClose()
            }

            23 -> {
                val collector = target as ViewObserver
                // The activity is held weakly, so get() may return null once it is gone. It is
                // read twice, and the null check below uses the second read.
                val activityReference = collector.activityWeakReference
                // Any exception while walking the views is caught and dropped. Views after the
                // failing one get no listener, and the exception does not escape run().
                try {
                    val rootView = AppEventUtility.getRootView(activityReference.get() as Activity?)
                    val activity = activityReference.get() as Activity?
                    if (rootView != null && activity != null) {
                        for (view in SuggestedEventViewHierarchy.getAllClickableViews(rootView)) {
                            // Views flagged as sensitive user data are skipped and never get a
                            // listener.
                            if (SensitiveUserDataUtils.isSensitiveUserData(view)) {
                                continue
                            }
                            val text = ViewHierarchy.getTextOfViewRecursively(view)
                            // Only views whose collected text is 1 to 300 characters long get a
                            // listener. An empty label or a 301-character one is passed over.
                            if (text.length > 0 && text.length <= 300) {
                                val localClassName = activity.localClassName
                                ViewOnClickListener.attachListener(view, rootView, localClassName)
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }

            22 -> (target as PreviewActivity).finishAfterTransition()
            21 -> (target as Overlay).overlayView.animate().alpha(0.0f).start()
            20 -> (target as SessionTask).execute()
            19 -> {
                // In this case the target is the application id, which is used to build the
                // request path.
                val appId = target as String
                val bundle = Bundle()
                val identifiers = AttributionIdentifiers.getAttributionIdentifiers(FacebookSdk.getApplicationContext())
                // extinfo is a JSON array with fixed positions: the model, the advertiser id, the
                // literal "0", the emulator flag, then language_country.
                val extInfoArray = JSONArray()
                val model = Build.MODEL
                extInfoArray.put(model ?: "")
                // A missing advertiser id still takes its slot as an empty string, so the later
                // positions don't shift.
                if (identifiers != null && identifiers.androidAdvertiserId != null) {
                    extInfoArray.put(identifiers.androidAdvertiserId)
                } else {
                    extInfoArray.put("")
                }
                extInfoArray.put("0")
                // "1" when the device looks like an emulator
                val emulatorFlag = if (
                    Build.FINGERPRINT.startsWith("generic") ||
                    Build.FINGERPRINT.startsWith("unknown") ||
                    model.contains("google_sdk") ||
                    model.contains("Emulator") ||
                    model.contains("Android SDK built for x86") ||
                    Build.MANUFACTURER.contains("Genymotion") ||
                    (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
                    "google_sdk" == Build.PRODUCT
                ) "1" else "0"
                extInfoArray.put(emulatorFlag)
                var locale: Locale? = null
                // If reading the configuration locale throws, locale stays null and
                // Locale.getDefault() is used instead.
                try {
                    locale = FacebookSdk.getApplicationContext().resources.configuration.locale
                } catch (e: Exception) {
                }
                val resolvedLocale = locale ?: Locale.getDefault()
                // For example, English in the United States gives en_US.
                extInfoArray.put(resolvedLocale.language + "_" + resolvedLocale.country)
                val extInfo = extInfoArray.toString()
                // A session id is created once and reused by later runs until a disabled response
                // clears it.
                if (CodelessManager.deviceSessionID == null) {
                    CodelessManager.deviceSessionID = UUID.randomUUID().toString()
                }
                val sessionId = CodelessManager.deviceSessionID as String
                bundle.putString("device_session_id", sessionId)
                bundle.putString("extinfo", extInfo)
                // An app id of 123 gives 123/app_indexing_session. Locale.US keeps the formatting
                // independent of the device locale.
                val path = String.format(Locale.US, "%s/app_indexing_session", appId)
                val response = ApiRequest(null, path, bundle, HttpMethod.POST, null).send().json
                val enabled = CodelessManager.isAppIndexingEnabled
                // A null JSON body or a missing key both count as disabled.
                enabled.set(response != null && response.optBoolean("is_app_indexing_enabled", false))
                // When indexing is disabled, the session id is dropped so the next check creates a
                // new one. When it is enabled, the view indexer is scheduled if one exists.
                if (!enabled.get()) {
                    CodelessManager.deviceSessionID = null
                } else {
                    CodelessManager.viewIndexer?.schedule()
                }
                // Cleared last, after the enabled flag and the session id are settled.
                CodelessManager.isCheckingSession = false
            }

            18 -> (target as NearbyFragment).viewBinding.loadingView.startAnim()
            17 -> {
                val controller = target as VideoPlayerController
                // The holder may be null or not a VideoViewHolder. In either case nothing is
                // played.
                val holder = controller.recyclerView.findViewHolderForAdapterPosition(controller.position)
                val videoHolder = holder as? VideoViewHolder
                if (videoHolder != null) {
                    // The adapter item at the same position must be a VideoPreview, or the cast
                    // throws.
                    val videoUri = (controller.adapter.items[controller.position] as VideoPreview).videoUri
                    val player = controller.player
                    player.setSource(videoUri)
                    // Records the play start time in a static field shared by all controllers.
                    VideoPlayerController.lastPlayTime = System.currentTimeMillis()
                    val url = videoUri.toString()
                    EventTracker.trackVideoPlay(url)
                    // The source is set first, then the player is attached to the holder's
                    // container, and then the holder is marked as playing.
                    player.attachTo(videoHolder.playerContainer)
                    videoHolder.setPlaying(true)
                }
            }

            16 -> {
                val fragment = target as MatchSearchFragment
                // Acts only while a match request is flagged as pending. Clearing the flag first
                // means a repeated timeout for the same request does nothing.
                if (matchRequest.get()) {
                    matchRequest.set(false)
                    EventTracker.track(mapOf("action" to "match_anchor_match_fail"))
                    // Reports the timeout with a fixed value of 15000 together with the fragment's
                    // match info.
                    DataReportUtil.reportMatch(fragment.matchInfo.toMap(), 15000L, "timeout")
                    (fragment.viewModel.value as MatchViewModel).cancelMatch(LiveUtils.matchParams())
                    fragment.resetMatch()
                }
            }

            15 -> {
                val dialog = target as CountdownDialog
                val binding = dialog.viewBinding
                val format = dialog.timeFormat
                // The remaining time is duration + startTime - now. For example, a duration of
                // 60000 that started 10000 ms ago passes 50000 to timeFormat.
                val startTime = (dialog.startTime.value as Number).toLong()
                val text = format.format(
                    (dialog.duration.value as Number).toLong() + startTime - System.currentTimeMillis()
                )
                binding.countdownText.text = text
            }

            14 -> (target as MSDialogAActivity).finish()
            13 -> {
                val message = target as TopMessage
                message.container().removeView(message.messageView())
            }

            12 -> FirebaseInstallations.d((target as FirebaseInstallations))
            11 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()

            10 -> CarouselLayoutManager.c((target as CarouselLayoutManager))
            9 -> (target as SsMediaSource).startLoadingManifest()
            8 -> (target as AdsLoader).stop()
            7 -> WorkInitializer.b((target as WorkInitializer))
            6 -> (target as com.airbnb.lottie.F_2).c()
            5 -> Utils.closeQuietly((target as ZipInputStream))
            // Cases 5 and 4 both close quietly. Case 5 differs only in casting to ZipInputStream.
            4 -> Utils.closeQuietly((target as InputStream))
            3 -> ANRWatchDog.a((target as ANRWatchDog))
            2 -> AppEventQueue.flushAndWait((target as FlushReason))
            1 -> (target as by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty<*>).clear()
            0 -> (target as PendingJob).execute()
            else -> ViewVisibility.setVisible((target as LiveGetGoldBeanView), false)
        }
    }

    /**
     * This constructor fixes caseId at 25, so run() takes the ErrorListener branch and calls
     * onError().
     */
    constructor(listener: ErrorListener, extra: SessionConfig) : this(listener, 25)
}
