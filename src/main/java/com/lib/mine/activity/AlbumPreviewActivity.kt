/*
 * Shows the anchor passed in the intent and lets the user call it or close the screen; both click
 * handlers capture the anchor and source read once in onCreate.
 */
package com.lib.mine.activity

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import com.lib.common.utils.RouteUtils
import app.dispatch.LambdaCallback
import app.live.route.LiveCallRouteInitializer
import com.lib.common.entity.toCallCommon
import com.lib.common.http.api.live.AnchorBean
import com.selretor.meet.R
import java.util.UUID

class AlbumPreviewActivity : Activity() {
    lateinit var previewData: AnchorBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_anchor_preview)
        // A missing or mistyped extra yields an empty AnchorBean, so the lateinit field is always
        // set before any click.
        previewData = intent.getSerializableExtra("data_anchor") as? AnchorBean ?: AnchorBean()
        val from = intent.getStringExtra("data_from_source") ?: "album_preview"
        requireViewById<TextView>(R.id.text_name).text = previewData.nickName
        requireViewById<TextView>(R.id.button_call).setOnClickListener {
            val params = previewData.toCallCommon("user_call", from)
            // Each tap builds a fresh random UUID, so two taps never share an id.
            RouteUtils.navigate("/live/live", from, LiveCallRouteInitializer(UUID.randomUUID().toString(), this, params, 2), 6)
        }
        requireViewById<android.view.View>(R.id.image_close).setOnClickListener { LambdaCallback(this, 11)(null) }
    }
}
