/*
 * Routes a click to PaymentDialog.selectMethod: type 0 selects "upi", any other type "google".
 */
package app.dialog

import android.view.View

class PaymentMethodClickListener(
    private val dialog: PaymentDialog,
    private val type: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> dialog.selectMethod("upi")
            else -> dialog.selectMethod("google")
        }
    }
}
