/*
 * Dialog displaying a supplied coin count, dismissed through a debounced close click.
 */
package app.dialog

import android.app.Activity
import android.view.View
import com.lib.common.component.BaseActivityDialog
import com.lib.common.kotlin_ext.setDebounceViewClickListener
import databinding.DialogCoinAmountBinding

class CoinAmountDialog(
    activity: Activity,
    private val coinAmount: Int
) : BaseActivityDialog(activity) {
    override fun getLayoutId(): Int = R.layout.dialog_coin_amount

    override fun bindView(view: View) {
        with(DialogCoinAmountBinding.bind(view)) {
            // The qualified this is needed because, inside the binding scope, coinAmount names the
            // text view, not the constructor value.
            coinAmount.text = this@CoinAmountDialog.coinAmount.toString()
            close.setDebounceViewClickListener {
                dismiss()
            }
        }
    }
}
