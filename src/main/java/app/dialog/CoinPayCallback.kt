/*
 * Handles results for a CoinRechargeDialog, with type picking the branch. Type 0 takes a coin
 * change, saves the coin, shows it and dismisses the dialog; any other type takes the pay option
 * list, stores it on the dialog, fills the package list from its first entry and shows the payment
 * methods.
 */
package app.dialog

import com.lib.common.entity.UserCoinChange
import com.lib.common.http.api.pay.PayData
import com.lib.common.utils.UserInfoUtils

class CoinPayCallback(
    val dialog: CoinRechargeDialog,
    val type: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val change = value as UserCoinChange?
                val binding = dialog.viewBinding
                // A null change skips the save and the balance text, but the dialog is still
                // dismissed.
                if (change != null) {
                    UserInfoUtils.saveCoin(change.coin)
                    binding.tvCoinBalance.text = change.coin.toString()
                }
                dialog.dismiss()
            }
            else -> {
                val data = value as List<PayData>
                dialog.loadingDialog.dismiss()
                dialog.payDataList = data
                // An empty list leaves the package list untouched; methods are shown only when
                // both mapped lists are non-empty.
                data.getOrNull(0)?.payPackage?.also {
                    dialog.mAdapter.setList(it)
                }
                val intent = dialog.payDataList?.map { it.payWay }?.toCollection(ArrayList())
                val iconList = dialog.payDataList?.map { it.icon }?.toCollection(ArrayList())
                if (!intent.isNullOrEmpty() && !iconList.isNullOrEmpty()) dialog.viewBinding.payMethodView.setMethod(
                    intent,
                    iconList
                )
            }
        }
    }
}
