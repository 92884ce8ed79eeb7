package com.lib.common.activity.preview

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import app.dispatch.ClickDispatcher
import app.dispatch.DeferredTask
import com.selretor.meet.R
import previewui.Overlay

/** Full-screen preview: a progress bar, an overlay that fades after 3 s, and a close icon. */
class PreviewActivity : FragmentActivity() {
    lateinit var progressBar: ProgressBar
    lateinit var overlay: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(this)
        progressBar = ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal)
        overlay = View(this)
        overlay.setBackgroundColor(0x66000000)
        val ivClose = AppCompatImageView(this)
        ivClose.setImageResource(R.drawable.ic_close)
        ivClose.setOnClickListener(ClickDispatcher(19, ivClose, this))
        root.addView(overlay, FrameLayout.LayoutParams(-1, -1))
        root.addView(progressBar, FrameLayout.LayoutParams(-1, -2))
        root.addView(ivClose)
        setContentView(root)
        root.postDelayed(DeferredTask(Overlay(overlay), 21), 3000)
    }

    override fun onBackPressed() {
        window.decorView.post(DeferredTask(this, 22))
    }
}
