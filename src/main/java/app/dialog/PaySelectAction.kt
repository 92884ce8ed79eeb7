/*
 * When invoked, flags the recharge dialog as first load, sets one image on rvRecharge and selects
 * the package by coin.
 */
package app.dialog

import com.lib.common.http.api.pay.PayPackage

class PaySelectAction(val dialog: CoinRechargeDialog, val payCoin: PayPackage, val coin: Int) : () -> Unit {
    override fun invoke() {
        dialog.isFirstLoad = true
        dialog.viewBinding.rvRecharge.setImageResource(2131231268)
        dialog.selectPayPackage(coin)
    }
}
