/*
 * Test helpers that wait on the app: waitFor moves the main looper in steps until a condition
 * holds, and reported searches the server's recorded events as text.
 */
package testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import server.ServerState
import java.time.Duration

/** Runs the main looper, step ms at a time, until cond holds; fails after 150 steps. */
fun waitFor(step: Long = 100, cond: () -> Boolean) {
    repeat(150) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
        if (cond()) return
        // The real pause gives background threads time to answer; with the default step, the limit
        // is 15 s of clock.
        Thread.sleep(30)
    }
    throw AssertionError("condition not met")
}

/** Whether the server stand-in received the app's event with this action (and, given [from], that text). */
fun reported(action: String, from: String? = null) =
    ServerState.events.toList().any { it.toString().contains("\"$action\"") && (from == null || it.toString().contains(from)) }
