/*
 * Dismisses the recharge dialog's loading dialog when invoked; both type branches do the same.
 */
package app.dialog

class DismissDialogAction(val dialog: CoinRechargeDialog, val type: Int) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                dialog.loadingDialog.dismiss()
            }
            else -> dialog.loadingDialog.dismiss()
        }
    }
}
