/*
 * Shows an order's price and opens its payment link outside the app. The order fields are read
 * once at construction; bindView sets the price text, opens payUrl from the open text and routes
 * the close text through ClickDispatcher.
 */
package dialogs

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import app.dispatch.ClickDispatcher
import com.lib.common.component.BaseDialog
import com.lib.common.http.api.pay.CreateOrderInfo
import com.selretor.meet.R
import databinding.DialogCheckoutBinding

class CheckoutDialog(context: Context, info: CreateOrderInfo, private val payUrl: String) : BaseDialog(context) {
    val isVip = info.isVip
    val fromSource = info.fromSource
    val anchorId = info.anchorId
    val isBot = info.isBot
    val botType = info.botType
    val isSystemMatch = info.isSystemMatch
    val isSystemCall = info.isSystemCall
    val price: String = info.price

    override fun getLayoutId() = R.layout.dialog_checkout

    override fun bindView(view: View) {
        val binding = DialogCheckoutBinding.bind(view)
        binding.tvPrice.text = price
        binding.tvOpen.setOnClickListener {
            // NEW_TASK lets the view intent start from a context that is not an Activity.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(payUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        binding.tvClose.setOnClickListener(ClickDispatcher(25, binding.tvClose, this))
    }
}
