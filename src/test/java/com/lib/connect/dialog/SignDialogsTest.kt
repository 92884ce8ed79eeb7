package com.lib.connect.dialog

import android.os.Looper
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.databinding.ViewDataBinding
import app.binding.AvatarButtonBinding
import app.dispatch.ClickDispatcher
import app.binding.ProfileHeaderBinding
import app.binding.SignDialogBindingImpl
import app.binding.SignTaskBinding
import app.dialog.UserProtocolSpan
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.common.http.api.login.UserInfo
import com.lib.common.http.api.sign.RewardData
import com.lib.common.http.api.sign.SignData
import com.lib.common.modules.match.IMatchProvider
import com.lib.common.modules.me.IMeProvider
import com.lib.common.modules.me.MeProvider
import com.lib.common.utils.LiveUtils
import com.lib.common.viewmodel.SignViewModel
import com.lib.common.widget.CommonMainColorButton
import com.lib.main.MainActivity
import com.selretor.meet.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import server.ServerState
import server.ServerUser

@RunWith(RobolectricTestRunner::class)
class SignDialogsTest {
    private lateinit var user: ServerUser
    private var dialogShowing = false
    private val host by lazy { Robolectric.buildActivity(ComponentActivity::class.java).setup().get() }

    @Before
    fun setUp() {
        AppServer.start()
        ServerState.reset()
        user = ServerState.newUser("sign-test")
        PreferenceUtils.putString("key_token", ServerState.issueToken(user))
        LiveUtils.saveUser(UserInfo(uid = user.uid))
        ARouter.getInstance().registerProvider(IMeProvider::class.java, object : IMeProvider by MeProvider() {
            override fun setDialogShowing(showing: Boolean) { dialogShowing = showing }
        })
    }

    private fun waitFor(cond: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(50)
        }
        throw AssertionError("condition not met")
    }

    private fun reported(action: String, from: String? = null) =
        synchronized(ServerState.events) { ServerState.events.toList() }
            .any { it.toString().contains(action) && (from == null || it.toString().contains(from)) }

    private fun data(days: Int, lock: Boolean) = SignData(
        isShow = true, isLock = lock, signDays = days,
        taskList = listOf(10, 10, 20, 20, 30, 30, 50).mapIndexed { i, n -> RewardData(i + 1, n, i < days) },
        rwdList = listOf(3 to 30, 6 to 60, 7 to 100).map { (d, n) -> RewardData(d, n, days >= d) }
    )

    private fun binding(dialog: SignDialog) =
        ViewDataBinding.getBinding(dialog.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0)) as SignDialogBindingImpl

    @Test
    fun mainSignEntryOpensVipSignPromptAndCloseClearsIt() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.binding.signEntry.visibility == View.VISIBLE }
        main.binding.signEntry.performClick()
        waitFor { ShadowDialog.getLatestDialog() is VipSignDialog }
        val dialog = ShadowDialog.getLatestDialog() as VipSignDialog
        assertTrue(dialog.isShowing)
        assertTrue(dialogShowing)
        waitFor { reported("vipsignin_free_diamond_dialogview", "match") }

        dialog.requireViewById<View>(R.id.close_view).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(dialogShowing)
        waitFor { reported("vipsignin_free_diamond_dialogclose") }
    }

    @Test
    fun signFromVipPromptOpensMemberCalendar() {
        ARouter.getInstance().navigation(IMatchProvider::class.java).showSignInDialog(host, data(0, false), "im")
        val vip = ShadowDialog.getLatestDialog() as VipSignDialog
        vip.requireViewById<View>(R.id.sign_view).performClick()
        assertFalse(vip.isShowing)
        val sign = ShadowDialog.getLatestDialog() as SignDialog
        assertTrue(sign.isShowing)
        assertEquals("free_dialog", sign.pageFrom)
        waitFor { reported("vipsignin_free_diamond_dialogclick", "im") }
    }

    @Test
    fun calendarShowsDaysRewardsAndLock() {
        val dialog = SignDialog(host, data(3, true), "push").apply { show() }
        val b = binding(dialog)
        assertEquals("Day 1", b.day1Item.dayText.text.toString())
        assertEquals("x30", b.day7Item.rewardText.text.toString())
        assertEquals("x50", b.taskItem.rewardText.text.toString())
        assertEquals(View.VISIBLE, b.day3Item.checkIcon.visibility)
        assertEquals(View.GONE, b.day4Item.checkIcon.visibility)
        assertEquals("3 days x30", b.dayRewardItem.rewardText.text.toString())
        assertEquals(1f, b.dayRewardItem.rewardIcon.alpha)
        assertEquals(0.5f, b.day6Item.rewardIcon.alpha)
        assertEquals("Cumulative sign-in(3/7)", b.mboundView3.text.toString())
        assertEquals(View.VISIBLE, b.mboundView6.visibility)
        assertFalse(b.signButton.isClickable)

        // A locked calendar sends nothing.
        b.signButton.performClick()
        Thread.sleep(200)
        assertEquals(0, user.fields.get("coinBalance").asInt)
        assertTrue(user.extra["signDays"] == null)
    }

    @Test
    fun signButtonCreditsCoinsOnceAndDialogFollows() {
        user.fields.addProperty("vip", true)
        val dialog = SignDialog(host, data(0, false), "push").apply { show() }
        val b = binding(dialog)
        assertEquals(View.GONE, b.mboundView6.visibility)
        b.signButton.performClick()
        waitFor { b.mboundView3.text.toString() == "Cumulative sign-in(1/7)" }
        assertEquals(View.VISIBLE, b.day1Item.checkIcon.visibility)
        assertEquals(1, dialog.progressOf())
        assertEquals(1, SignViewModel.signData?.signDays)
        assertEquals(10, user.fields.get("coinBalance").asInt)

        // A second tap the same day leaves the balance alone.
        b.signButton.performClick()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(10, user.fields.get("coinBalance").asInt)

        // After dismiss the dialog no longer follows posted state.
        dialog.dismiss()
        com.lib.common.utils.FlowBus.post(data(5, false))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, dialog.signedDays)
    }

    private fun SignDialog.progressOf() = binding(this).progressBar.progress

    @Test
    fun signRefusedForNonVipReturnsNull() {
        val before = SignViewModel.signData
        assertNull(runBlocking { SignViewModel.signIn("push") })
        assertEquals(before, SignViewModel.signData)
        assertEquals(0, user.fields.get("coinBalance").asInt)
    }

    @Test
    fun confirmDialogRunsHolderOnlyOnRight() {
        var ran = 0
        val right = VipSignDialog(host, 1).apply { show(); setTitle("Leave?"); setDefaultText(); holder = { ran++ } }
        assertEquals("Leave?", right.requireViewById<TextView>(R.id.title_text).text.toString())
        val rightButton = right.requireViewById<TextView>(R.id.right_button)
        assertEquals("OK", rightButton.text.toString())
        rightButton.performClick()
        assertFalse(right.isShowing)
        assertEquals(1, ran)

        val left = VipSignDialog(host, 1).apply { show(); holder = { ran++ } }
        left.requireViewById<View>(R.id.left_button).performClick()
        assertFalse(left.isShowing)
        assertEquals(1, ran)
    }

    @Test
    fun consentLinksOpenTheirPagesAndButtonsDismiss() {
        val dialog = VipSignDialog(host, 2).apply { show() }
        val message = dialog.requireViewById<TextView>(R.id.message_text)
        val text = message.text as Spanned
        val spans = text.getSpans(0, text.length, UserProtocolSpan::class.java)
        assertEquals(2, spans.size)
        for (span in spans) {
            span.onClick(message)
            val linkText = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString()
            val page = if (linkText == "Privacy Policy") "protocol/privacy" else "protocol/agreement"
            val extras = shadowOf(host).nextStartedActivity.extras!!
            assertTrue(extras.keySet().any { extras.get(it).toString().contains(page) })
        }
        dialog.requireViewById<View>(R.id.secondary_button).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun surpriseButtonReportsDismissesAndCallsBack() {
        // No first-commit line opens the surprise dialog; its button is wired as ClickDispatcher 9.
        var called = false
        val dialog = CommonDialog(host).apply { callback = { called = true }; show() }
        val button = CommonMainColorButton(host)
        button.setOnClickListener(ClickDispatcher(9, button, dialog))
        button.performClick()
        assertFalse(dialog.isShowing)
        assertTrue(called)
        waitFor { reported("vipsignin_surprise_dialogclick") }
    }

    @Test
    fun signTaskAvatarAndProfileBindingsInflate() {
        val inflater = LayoutInflater.from(host)
        assertEquals(R.id.day_label, SignTaskBinding.inflate(inflater).dayLabel.id)
        assertEquals(R.id.action_button, AvatarButtonBinding.inflate(inflater).button.id)
        assertEquals(R.id.close_icon, ProfileHeaderBinding.inflate(inflater).closeIcon.id)
    }
}
