package app.net.task

import I0.N_2
import I0.O_2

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

    /**
     * The meaning and type of each field depend on taskType. A wrong type throws
     * ClassCastException before any work starts.
     */
    override fun run() {
        when (taskType) {
            0 -> {
                val condition = waiter as Condition
                val url = source as URL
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
                    val body = a.a_2.x(bufferedReader)
                    // The stream is closed only after the whole body has been read.
                    urlConnection.inputStream.close()
                    val jsonObject = JSONObject(body)
                    // A missing key does not throw, because optString returns a default.
                    result.element = jsonObject.optString(modeVal)
                } catch (e: Exception) {
                    // Failures are only logged, and the result keeps its previous element.
                    Log.d(com.facebook.internal.security.OidcSecurityUtil::class.java.name, e.message ?: "Error getting public key")
                } finally {
                    urlConnection.disconnect()
                    // signal needs the lock held or it throws IllegalMonitorStateException. It
                    // runs in finally, so the waiter wakes after success or failure.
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
                val handlerListener = output as M6.b_2?
                val handler = keyId as Handler
                val playbackItem = guard as O_2
                val dataPair = waiter as C.b_2

                try {
                    // Cleanup in finally still runs if flush or release throws.
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    // Posting happens only when a listener exists and the handler's thread is
                    // still alive.
                    if (handlerListener != null && handler.looper.thread.isAlive) {
                        handler.post(ReleaseNotifier(7, handlerListener, playbackItem))
                    }
                    dataPair.f()
                    synchronized(N_2.m0) {
                        // o0 counts users of the shared pool n0. The last one shuts it down and
                        // clears it, under m0, so the count and the pool change together.
                        if (--N_2.o0 == 0) {
                            N_2.n0.shutdown()
                            N_2.n0 = null
                        }
                    }
                }
            }
        }
    }
}
