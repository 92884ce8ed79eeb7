/*
 * Robolectric tests drive the coin-recharge, gem-store and membership payment dialogs against an
 * in-process server. setUp starts and resets that server and creates a user holding 50 coins, both
 * on the server and in the local user cache. It stores the user's token under key_token and builds
 * a host activity. Purchases depend on BillingClient.testPurchaseToken: while it is null, orders
 * are created but stay unpaid; once it is set, the order is paid and coins or membership are
 * granted. tearDown clears the token so paid purchases cannot carry over into the next test.
 */
package app.dialog

import android.os.Looper
import android.os.Parcel
import android.text.Spanned
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.lib.common.utils.RouteUtils
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.android.billingclient.api.BillingClient
import com.lib.common.entity.ReportData
import com.lib.common.http.ApiService
import com.lib.common.http.api.login.UserInfo
import com.lib.common.http.api.pay.PayApi
import com.lib.common.http.api.pay.PayData
import com.lib.common.modules.me.IMeProvider
import com.lib.common.modules.me.MeProvider
import com.lib.common.utils.BusUtils
import com.lib.common.utils.LiveUtils
import com.lib.common.utils.RequestBodyUtil
import com.lib.connect.MSDialogAActivity
import com.lib.mine.activity.GemStoreActivity
import dialogs.CheckoutDialog
import dialogs.PayDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prefs.PreferenceUtils
import server.AppServer
import server.PayRoutes
import server.ServerState
import server.ServerUser
import testing.reported
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class PaymentsTest {
    private lateinit var host: ComponentActivity
    private lateinit var user: ServerUser

    @Before
    fun setUp() {
        AppServer.start()
        ServerState.reset()
        user = ServerState.newUser("pay-test")
        user.fields.addProperty("coinBalance", 50)
        PreferenceUtils.putString("key_token", ServerState.issueToken(user))
        LiveUtils.saveUser(UserInfo(uid = user.uid, coinBalance = 50))
        host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        BillingClient.testPurchaseToken = null
    }

    private fun packages(rv: RecyclerView) = rv.adapter!!.itemCount

    /**
     * Returns only after the dialog has loaded its pay data and its package list holds three
     * entries. from is the source: it decides whether the tip shows and is echoed in the quit
     * event.
     */
    private fun openRecharge(from: String = "discover"): CoinRechargeDialog {
        val dialog = CoinRechargeDialog(host, from, ReportData(actionUid = "7"))
        dialog.show()
        waitFor { dialog.payDataList != null && packages(dialog.viewBinding.rvPackages) == 3 }
        return dialog
    }

    /**
     * Clicks the attached child at pos, which matches the adapter position while all rows are on
     * screen, as the three packages are here.
     */
    private fun tapPackage(rv: RecyclerView, pos: Int) {
        rv.getChildAt(pos).performClick()
    }

    private fun android.app.Dialog.v(id: Int) = findViewById<android.view.View>(id)!!

    private fun meProvider() = ARouter.getInstance().navigation(IMeProvider::class.java) as MeProvider

    @Test
    fun rechargeShowsBalanceWaysAndPackages() {
        // This source shows the tip container; otherSourcesHideTheTip checks that the default
        // "discover" source hides it.
        val dialog = openRecharge("PAGE_IM_CHAT_PRIVATE")
        val b = dialog.viewBinding
        assertEquals("50", b.tvCoinBalance.text.toString())
        assertTrue(b.tipsContainer.isShown)
        assertTrue(meProvider().coinRechargeShowing)
        waitFor { reported("pay_gem_dialogview") }
        // Each pay-way child is a group whose second child is its label. Tapping the second way
        // moves selectIndex to 1 and leaves the three packages in place.
        val ways = b.payMethodView
        assertEquals(2, ways.childCount)
        assertEquals("upi", ((ways.getChildAt(1) as android.view.ViewGroup).getChildAt(1) as TextView).text.toString())
        ways.getChildAt(1).performClick()
        assertEquals(1, ways.selectIndex)
        assertEquals(3, packages(b.rvPackages))
    }

    @Test
    fun otherSourcesHideTheTip() {
        assertFalse(openRecharge().viewBinding.tipsContainer.isShown)
    }

    @Test
    fun unpaidPurchaseLeavesBalance() {
        val dialog = openRecharge()
        // Without a test purchase token, the tap creates exactly one server order. The balance
        // stays at 50, and the recorded order names coin_100.
        tapPackage(dialog.viewBinding.rvPackages, 0)
        @Suppress("UNCHECKED_CAST")
        waitFor { (user.extra["orders"] as Map<String, *>?)?.size == 1 && !dialog.loadingDialog.isShowing }
        assertEquals(50, LiveUtils.getUserInfo().coinBalance)
        assertEquals("coin_100", orderInfo()?.productId)
    }

    private fun orderInfo() = com.lib.common.http.api.pay.orderInfo

    @Test
    fun paidPurchaseCreditsCoins() {
        // With a purchase token, buying the second package adds 500 coins. The balance goes from
        // 50 to 550 in the local user, in the dialog's balance text and in the server record.
        BillingClient.testPurchaseToken = "token-1"
        val dialog = openRecharge()
        tapPackage(dialog.viewBinding.rvPackages, 1)
        waitFor { LiveUtils.getUserInfo().coinBalance == 550 && dialog.viewBinding.tvCoinBalance.text.toString() == "550" }
        assertEquals(550, user.fields.get("coinBalance").asInt)
    }

    @Test
    fun closeWithoutTopUpPostsQuitEvent() {
        val got = ArrayList<Any?>()
        // Collects every quit event, so the single() below also proves that exactly one event was
        // posted.
        BusUtils.get("event_quit_coin_recharge_finish").subscribe(host) { got.add(it) }
        val dialog = openRecharge()
        dialog.viewBinding.ivClose.performClick()
        // Dismissal and event posting are queued on the main looper, so the looper is drained
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertFalse(meProvider().coinRechargeShowing)
        assertEquals("discover", (got.single() as ReportData).fromSource)
        waitFor { reported("pay_gem_close_dialogclick") }
    }

    @Test
    fun descriptionLinksOpenTheirPages() {
        val dialog = openRecharge()
        val text = dialog.viewBinding.tvDesc.text as Spanned
        // Each clickable span in the description starts a web page. Its url extra must end with
        // "agreement" for the User Agreement span and with "privacy" for the other span.
        for (span in text.getSpans(0, text.length, UserPrivacySpan::class.java)) {
            span.onClick(dialog.viewBinding.tvDesc)
            val url = shadowOf(host).nextStartedActivity.getStringExtra("url")!!
            assertTrue(url.endsWith(if (span.text == "User Agreement") "agreement" else "privacy"))
        }
    }

    /**
     * Fetches the pay packages straight from the API, blocking, for the parcel round trip.
     */
    private fun payData(): List<PayData> = runBlocking {
        ApiService.create(PayApi::class.java).newPayCpm(RequestBodyUtil.build(emptyMap())).data!!
    }

    @Test
    fun gemStoreBuysThroughThePaymentDialog() {
        // The switch is turned on first. Tapping the first package then opens a PaymentDialog that
        // defaults to google, and tapping layout_upi switches it to upi. Buy opens a checkout
        // whose price starts with a dollar sign, and both dialogs close on their close buttons.
        val store = Robolectric.buildActivity(GemStoreActivity::class.java).setup().get()
        store.binding().ivSwitch.performClick()
        assertTrue(store.isSwitchOn)
        waitFor { packages(store.binding().rvPackages) == 3 }
        tapPackage(store.binding().rvPackages, 0)
        val dialog = ShadowDialog.getLatestDialog() as PaymentDialog
        assertEquals("google", dialog.payData!!.payWay)
        dialog.v(R.id.layout_upi).performClick()
        assertEquals("upi", dialog.payData!!.payWay)
        dialog.v(R.id.btn_buy).performClick()
        waitFor { ShadowDialog.getLatestDialog() is CheckoutDialog }
        val checkout = ShadowDialog.getLatestDialog() as CheckoutDialog
        assertTrue(checkout.price.startsWith("$"))
        checkout.v(R.id.tv_close).performClick()
        assertFalse(checkout.isShowing)
        dialog.v(R.id.iv_close).performClick()
        assertFalse(dialog.isShowing)
    }

    /**
     * Navigating the route starts the membership offer activity, which is built from the captured
     * intent. Its buy button opens a PayDialog that must list exactly one package.
     */
    private fun vipPayDialog(): PayDialog {
        RouteUtils.navigate("/match/members/ship/dialog_a")
        val offer = Robolectric.buildActivity(MSDialogAActivity::class.java, shadowOf(host.application).nextStartedActivity).setup().get()
        offer.requireViewById<android.view.View>(R.id.button_buy).performClick()
        val pay = ShadowDialog.getLatestDialog() as PayDialog
        waitFor { packages(pay.viewBinding.rvPackages) == 1 }
        return pay
    }

    @Suppress("UNCHECKED_CAST")
    private fun buyVip(): PayRoutes.Order {
        tapPackage(vipPayDialog().viewBinding.rvPackages, 0)
        val payment = ShadowDialog.getLatestDialog() as PaymentDialog
        payment.v(R.id.btn_buy).performClick()
        waitFor { (user.extra["orders"] as Map<String, *>?)?.size == 1 && !payment.loadingDialogLazy.value.isShowing }
        return (user.extra["orders"] as Map<String, PayRoutes.Order>).values.single()
    }

    @Test
    fun membershipOfferLeavesUnpaidVipOrder() {
        val order = buyVip()
        // An unpaid order is still marked vip, but neither the server record nor the local user
        // becomes a member.
        assertTrue(order.vip && !order.paid)
        assertFalse(user.fields.get("vip").asBoolean || LiveUtils.isPaidUser())
    }

    @Test
    fun paidMembershipMakesVipAndShowsCoins() {
        // A paid membership order flags the user as vip on both the server and the local side, and
        // ends with a coin dialog showing 600.
        BillingClient.testPurchaseToken = "vip-token"
        assertTrue(buyVip().paid)
        assertTrue(user.fields.get("vip").asBoolean && LiveUtils.isPaidUser())
        val coins = ShadowDialog.getLatestDialog() as CoinAmountDialog
        assertEquals("600", (coins.v(R.id.coin_amount) as TextView).text.toString())
        coins.v(R.id.close).performClick()
        assertFalse(coins.isShowing)
    }

    @Test
    fun vipDialogSwitchFlipsIcon() {
        val pay = vipPayDialog()
        pay.viewBinding.ivSwitch.performClick()
        assertTrue(pay.isSwitchOn)
        // The drawable's source resource id proves that the icon itself was swapped to the on
        // state, not only the isSwitchOn flag.
        assertEquals(R.drawable.ic_switch_on, shadowOf(pay.viewBinding.ivSwitch.drawable).createdFromResId)
    }

    @Test
    fun payDataSurvivesParcel() {
        val data = payData()[0]
        // setDataPosition(0) rewinds the parcel after writing; without it, createFromParcel would
        // read from the end. The read copy must then equal the original.
        val parcel = Parcel.obtain()
        data.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(data, PayData.CREATOR.createFromParcel(parcel))
    }
}
