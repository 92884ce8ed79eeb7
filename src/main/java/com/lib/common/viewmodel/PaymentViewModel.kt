/*
 * Loads the first-purchase packages into firstPkg and runs the AB-test recharge entry.
 * triggerAbTest fetches the entry and opens a coin recharge dialog on the top activity. It
 * compares the balance before and after the dialog to decide whether to post the offered anchor.
 */
package com.lib.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dialog.CoinRechargeDialog
import com.blankj.utilcode.util.ActivityUtils
import com.lib.common.entity.LiveUser
import com.lib.common.entity.ReportData
import com.lib.common.http.ApiService
import com.lib.common.http.api.pay.PayApi
import com.lib.common.http.api.pay.PayData
import com.lib.common.utils.BusUtils
import com.lib.common.utils.LiveUtils
import com.lib.common.utils.RequestBodyUtil
import core.Logger
import kotlinx.coroutines.launch

/** Answer of an AB-test recharge entry: the user's group and the anchor offered after paying. */
data class AbTestRcg(val group: String?, val anchor: LiveUser?)

class PaymentViewModel : ViewModel() {
    val firstPkg = MutableLiveData<List<PayData>?>()

    fun load() {
        viewModelScope.launch {
            try {
                val res = ApiService.create(PayApi::class.java).newPayFirstPkg(RequestBodyUtil.build(emptyMap()))
                // Only a 200 response updates firstPkg; failures keep the previous value and are
                // logged.
                if (res.code == 200) firstPkg.value = res.data
            } catch (e: Exception) {
                Logger.log("first_pkg failed: $e")
            }
        }
    }

    /**
     * Asks the server for the AB-test entry at [path], then opens the coin recharge dialog. Closing it
     * after the balance rose posts "EVENT_AB_TEST_RECHARGE_SUCCESS" with the offered anchor.
     */
    fun triggerAbTest(path: String) {
        viewModelScope.launch {
            val res = try {
                // path gets a leading slash, so "abc" calls "/abc".
                ApiService.getAPI().abTest("/$path", RequestBodyUtil.build(emptyMap()))
            } catch (e: Exception) {
                Logger.log("abtest failed: $e")
                return@launch
            }
            val activity = ActivityUtils.getTopActivity()
            // A failed response, a missing activity or a finishing activity ends the entry
            // silently, because no dialog can be shown there.
            if (res.code != 200 || activity == null || activity.isFinishing) return@launch
            val anchor = res.data?.anchor
            val dialog = CoinRechargeDialog(activity, "abtest_rcg", ReportData())
            // Read before show, so a balance going from 50 to 150 during the dialog counts as a
            // recharge. An unchanged or lower balance, or a null anchor, posts nothing.
            val before = LiveUtils.getUserInfo().coinBalance
            dialog.setOnDismissListener {
                if (anchor != null && LiveUtils.getUserInfo().coinBalance > before) {
                    BusUtils.get("EVENT_AB_TEST_RECHARGE_SUCCESS").post(anchor)
                }
            }
            dialog.show()
        }
    }
}
