/*
 * Shows an incoming caller's name with decline and answer buttons. Answer builds a new LiveUser
 * from the caller's fields, with "answer" and true in two slots, opens the call route with it and
 * finishes. With no caller extra, answer only finishes. Decline goes through LambdaCallback with
 * this activity.
 */
package com.lib.live.chat

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import com.lib.common.utils.RouteUtils
import app.dispatch.LambdaCallback
import com.lib.common.entity.LiveUser
import com.selretor.meet.R

class WaitAnswerActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wait_answer)
        val caller = intent.getParcelableExtra<LiveUser>("data_live_user_info")
        requireViewById<TextView>(R.id.text_name).text = caller?.nickName
        requireViewById<TextView>(R.id.text_decline).setOnClickListener { LambdaCallback(this, 7)(null) }
        requireViewById<TextView>(R.id.text_answer).setOnClickListener {
            caller?.let { c ->
                val answered = LiveUser(c.age, c.headImage, c.nickName, c.uid, c.userCountry, "answer", true, c.robot, c.robotType, c.costPer)
                RouteUtils.navigate("/live/live", "im") { it.withParcelable("data_live_user_info", answered) }
            }
            finish()
        }
    }
}
