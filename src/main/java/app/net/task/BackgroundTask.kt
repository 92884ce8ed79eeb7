/*
 * Runs one of two blocking jobs chosen by taskType, and each branch casts the untyped fields it
 * needs. Type 0 fetches a URL, stores one JSON key's value in a shared Ref and always signals a
 * waiter under the shared lock. Any other type releases an AudioTrack and then notifies listeners
 * and the release bookkeeping.
 */
package app.net.task

import androidx.media3.common.util.ConditionVariable
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink

import app.ui.ReleaseNotifier

import android.media.AudioTrack
import android.os.Handler
import android.util.Log

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

import kotlin.jvm.internal.Ref

import org.json.JSONObject

/**
 * 按 [taskType] 分派的后台任务：
 * - `taskType == 0`：请求 URL，从返回的 JSON 中按键取值写入结果，并在任何情况下唤醒等待方；
 * - 其余：在 `finally` 中完成 [AudioTrack.flush]/[AudioTrack.release] 之后的通知与释放线程池回收。
 */
class BackgroundTask(
    val source: Any?,
    val output: Any?,
    val keyId: Any?,
    val guard: Any?,
    val waiter: Any?,
    val taskType: Int,
) : Runnable {

    override fun run() {
        when (taskType) {
            0 -> {
                val condition = waiter as Condition
                val url = source as URL
                // result keeps whatever value it had if the request or the parse fails, since only
                // the success path assigns it.
                val result = output as Ref.ObjectRef<String>
                val modeVal = keyId as String
                val lock = guard as ReentrantLock      // 与调用方共享的锁
                val urlConnection = url.openConnection() as HttpURLConnection
                try {
                    val bufferedReader = BufferedReader(
                        InputStreamReader(
                            urlConnection.inputStream,
                            Charsets.UTF_8
                        ), 8192
                    )
                    val body = bufferedReader.readText()
                    urlConnection.inputStream.close()
                    val jsonObject = JSONObject(body)
                    // optString gives an empty string for a missing key instead of throwing, so a
                    // valid JSON body always assigns result.
                    result.element = jsonObject.optString(modeVal)
                } catch (e: Exception) {
                    // Network and JSON errors are logged at debug level and swallowed, so the
                    // finally block still runs the wake-up.
                    Log.d(com.facebook.internal.security.OidcSecurityUtil::class.java.name, e.message ?: "Error getting public key")
                } finally {
                    urlConnection.disconnect()
                    // Condition.signal needs the owning ReentrantLock held by this thread;
                    // otherwise it throws IllegalMonitorStateException.
                    lock.lock()
                    try {
                        condition.signal()
                    } finally {
                        lock.unlock()
                    }
                }
            }
            else -> {
                val audioTrack = source as AudioTrack
                val handlerListener = output as AudioSink.Listener?
                val handler = keyId as Handler
                val audioTrackConfig = guard as AudioSink.AudioTrackConfig
                val releasedCondition = waiter as ConditionVariable

                // The finally block runs the notification, the ConditionVariable and the count
                // update even if flush or release throws.
                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    // Skipped when there is no listener or the handler's looper thread has ended,
                    // since nothing would process the post.
                    if (handlerListener != null && handler.looper.thread.isAlive) {
                        handler.post(ReleaseNotifier(7, handlerListener, audioTrackConfig))
                    }
                    // Opening it releases any thread blocked on this ConditionVariable while it
                    // waits for the track release.
                    releasedCondition.open()
                    synchronized(DefaultAudioSink.releaseExecutorLock) {
                        // pendingReleaseCount counts users of the shared pool releaseExecutor. The
                        // last one shuts it down and clears it, under releaseExecutorLock, so the
                        // count and the pool change together.
                        if (--DefaultAudioSink.pendingReleaseCount == 0) {
                            DefaultAudioSink.releaseExecutor.shutdown()
                            DefaultAudioSink.releaseExecutor = null
                        }
                    }
                }
            }
        }
    }
}
