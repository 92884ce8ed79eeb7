package com.lib.connect

import android.app.Activity
import android.os.Bundle
import app.ui.ClickRouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.lib.common.utils.LiveUtils
import com.selretor.meet.R

@Route(path = "/match/members/ship/dialog_a")
class MSDialogAActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ms_dialog_a)
        requireViewById<android.view.View>(R.id.image_close).setOnClickListener(ClickRouter(this, 10))
        val billing = BillingClient.newBuilder(this).setListener { _, purchases -> if (purchases != null) finish() }.build()
        requireViewById<android.view.View>(R.id.button_buy).setOnClickListener {
            val params = BillingFlowParams.newBuilder().setProductId("vip_month")
                .setObfuscatedAccountId(LiveUtils.getUserId().toString()).build()
            billing.launchBillingFlow(this, params)
        }
    }
}
