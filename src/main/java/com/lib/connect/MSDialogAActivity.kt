/*
 * ARouter screen with a close icon and a buy button. The close tap goes through ClickRouter. The
 * buy tap opens PayDialog for vipcenter, whose report carries the data_target extra, or an empty
 * uid when the route gave none.
 */
package com.lib.connect

import app.ui.ClickRouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.common.component.BaseActivity
import com.lib.common.entity.ReportData
import com.selretor.meet.R
import dialogs.PayDialog

@Route(path = "/match/members/ship/dialog_a")
class MSDialogAActivity : BaseActivity() {
    override fun setupView() {
        setContentView(R.layout.activity_ms_dialog_a)
        requireViewById<android.view.View>(R.id.image_close).setOnClickListener(ClickRouter(this, 10))
        requireViewById<android.view.View>(R.id.button_buy).setOnClickListener {
            val reportData = ReportData(actionUid = intent.getStringExtra("data_target") ?: "", fromSource = "vipcenter")
            PayDialog(this, "vipcenter", reportData, true).show()
        }
    }
}
