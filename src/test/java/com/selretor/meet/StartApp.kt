/*
 * Walks the app screen by screen from its launcher. Each intent is turned into its activity class,
 * built through Robolectric, idled, drawn to a PNG, and its visible texts printed. Only the splash
 * gets input; every other screen is left as it opens. settle() then waits for the next started
 * intent, and the loop ends when a screen starts nothing within its polling window. The screen
 * counter is the only state carried between rounds, and it picks each file name.
 */
package com.selretor.meet

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: starts the server stand-in, launches the manifest's launcher activity as a user's tap
 * would, ticks the splash's agreement box and taps Start chat, and follows the activities it opens, saving each screen
 * (target/start-screen.png, then start-screen-2.png, ...) and printing its texts.
 * Not part of the test suite (run with -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        server.AppServer.start()
        val app = RuntimeEnvironment.getApplication()
        // Null when the manifest has no launcher, in which case the loop never runs.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen = 0
        while (intent != null) {
            // asSubclass throws if the started component is not an Activity.
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            println("started ${cls.name}")
            shadowOf(Looper.getMainLooper()).idle()
            // Post-increment: the first screen reads 0 and gets start-screen.png; the second reads
            // 1, leaves screen at 2 and gets start-screen-2.png.
            save(activity, File(if (screen++ == 0) "target/start-screen.png" else "target/start-screen-$screen.png"))
            if (activity is SplashActivity) {
                activity.findViewById<CheckBox>(R.id.cb_agree)!!.isChecked = true
                activity.findViewById<TextView>(R.id.btn_start_chat)!!.performClick()
                println("ticked the agreement and tapped Start chat")
            }
            intent = settle(activity)
        }
    }

    private fun save(activity: Activity, out: File) {
        val root = activity.window.decorView
        // createBitmap rejects a zero width or height, which an unmeasured decor view would give,
        // hence the 1×1 minimum.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen of ${activity.javaClass.name} saved to ${out.absolutePath}")
        printTexts(root)
    }

    /** Runs the main looper while background requests answer; returns the next activity the app started, if any. */
    private fun settle(activity: Activity): Intent? {
        val shadow = shadowOf(activity)
        // Up to 40 rounds with 100 ms sleeps gives background requests about 4 s of real time to
        // answer.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            shadow.nextStartedActivity?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    private fun printTexts(view: View) {
        // A hidden view hides its whole subtree, so INVISIBLE and GONE branches print nothing.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("text: ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
