package com.lib.anchor.ext

import android.app.Dialog
import android.widget.TextView
import com.lib.common.utils.RouteUtils
import androidx.fragment.app.FragmentActivity
import com.lib.anchor.AnchorManager
import com.lib.common.entity.LiveUser
import com.selretor.meet.R

/**
 * After an AB-test recharge: offers a call to the anchor. Call opens "/live/live" with the anchor as
 * data_live_user_info.
 */
fun FragmentActivity.showABTestRechargeSuccessDialog(liveUser: LiveUser) {
    if (isFinishing || isDestroyed) return
    val dialog = Dialog(this)
    dialog.setContentView(R.layout.dialog_ab_recharge_success)
    dialog.requireViewById<TextView>(R.id.tvName).text =
        AnchorManager.anchors[liveUser.uid]?.nickName?.takeIf { it.isNotEmpty() } ?: liveUser.nickName.orEmpty()
    dialog.requireViewById<TextView>(R.id.btnCall).setOnClickListener {
        RouteUtils.navigate("/live/live", "ab_recharge_success") { it.withParcelable("data_live_user_info", liveUser) }
        dialog.dismiss()
    }
    dialog.requireViewById<android.view.View>(R.id.ivClose).setOnClickListener { dialog.dismiss() }
    dialog.show()
}
