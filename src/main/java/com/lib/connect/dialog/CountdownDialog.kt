/*
 * Dialog with a countdown text refreshed once a second while the dialog is started. Each tick runs
 * DeferredTask and reschedules itself on the root view. onStart runs the first tick at once, and
 * onStop removes the callbacks so the loop ends.
 */
package com.lib.connect.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.dispatch.DeferredTask
import com.selretor.meet.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class CountdownDialog(context: Context, startMs: Long, durationMs: Long) : Dialog(context) {
    class Binding(val root: View) {
        val countdownText: TextView = root.requireViewById(R.id.countdown_text)
    }

    val viewBinding = Binding(LayoutInflater.from(context).inflate(R.layout.dialog_countdown, null))
    /**
     * UTC keeps the local offset out of a span in milliseconds, so 90000 formats as "01:30".
     */
    val timeFormat: DateFormat = SimpleDateFormat("mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    val startTime: Lazy<Long> = lazyOf(startMs)
    val duration: Lazy<Long> = lazyOf(durationMs)
    private val tick = object : Runnable {
        override fun run() {
            DeferredTask(this@CountdownDialog, 15).run()
            viewBinding.root.postDelayed(this, 1000)
        }
    }

    init {
        setContentView(viewBinding.root)
    }

    override fun onStart() {
        tick.run()
    }

    override fun onStop() {
        viewBinding.root.removeCallbacks(tick)
    }
}
