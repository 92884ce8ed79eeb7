/*
 * Shows a plain "Gift" text view that opens the confirm dialog, and a confirm sends gift 1. The
 * result is handled on the view's message queue. Returned data updates the saved user's coin
 * balance; a failed or thrown request becomes a NetworkError passed to LambdaCallback with this
 * fragment.
 */
package com.lib.gift

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.dialog.CoinRechargeDialog
import app.dispatch.LambdaCallback
import com.lib.base.ext.appScope
import com.lib.common.entity.ReportData
import com.lib.common.http.ApiService
import com.lib.common.http.Errors
import com.lib.common.utils.LiveUtils
import com.lib.common.utils.RequestBodyUtil
import com.lib.gift.dialog.GiftDialog
import kotlinx.coroutines.launch

/** Sends a gift to [anchorUid] after the gift dialog's confirm; too few coins opens the charge dialog. */
class GiftFragment : Fragment() {
    var anchorUid = 0
    val chargeDialog: Lazy<Dialog?> = lazy { CoinRechargeDialog(requireActivity(), "gift", ReportData()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            text = "Gift"
            setOnClickListener { GiftDialog(requireActivity()).apply { onConfirm = { send(1) } }.show() }
        }

    fun send(giftId: Int) {
        appScope().launch {
            // Any exception becomes null here, so both a throw and a response without data reach
            // the error branch. A null response yields code -1 and the text "network error".
            val r = runCatching {
                ApiService.getAPI().sendGift(RequestBodyUtil.build(mapOf("gift_id" to giftId, "anchor_uid" to anchorUid, "count" to 1)))
            }.getOrNull()
            requireView().post {
                if (r?.data != null) {
                    // Only the balance of the stored user changes; the rest of the user is saved
                    // back as it was read.
                    LiveUtils.saveUser(LiveUtils.getUser().apply { coinBalance = r.data.coinBalance })
                } else {
                    LambdaCallback(this@GiftFragment, 6).invoke(Errors.NetworkError(r?.code ?: -1, r?.message ?: "network error"))
                }
            }
        }
    }
}
