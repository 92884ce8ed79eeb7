/*
 * Exercises the daily sign-in dialogs under Robolectric against the local AppServer, whose
 * ServerState holds the user, its token and its balances. Each test starts from setUp, which
 * resets server state, creates one user and stores its token and uid, so every app request acts as
 * that user. Tests open SignDialog or VipSignDialog directly, from the main screen or through the
 * match provider. They then check bound views, the MeProvider dialogShowing flag, the server-side
 * coin balance and reported events, awaiting asynchronous effects with waitFor instead of
 * asserting at once.
 */
package com.lib.connect.dialog

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.databinding.ViewDataBinding
import app.binding.SignDialogBindingImpl
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.common.http.api.login.UserInfo
import com.lib.common.http.api.sign.RewardData
import com.lib.common.http.api.sign.SignData
import com.lib.common.modules.match.IMatchProvider
import com.lib.common.modules.me.IMeProvider
import com.lib.common.modules.me.MeProvider
import com.lib.common.utils.LiveUtils
import com.lib.common.viewmodel.SignViewModel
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
import testing.reported
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class SignDialogsTest {
    /**
     * Server-side record of the test user; fields carries coinBalance and vip, and extra is
     * checked for a signDays entry.
     */
    private lateinit var user: ServerUser
    /**
     * A getter, so every read asks the provider again and sees its current flag; the cast expects
     * the registered IMeProvider to be a MeProvider.
     */
    private val dialogShowing get() = (ARouter.getInstance().navigation(IMeProvider::class.java) as MeProvider).dialogShowing
    /**
     * Plain host window for dialogs built directly in a test; lazy, so tests that never use it
     * never build an activity.
     */
    private val host by lazy { Robolectric.buildActivity(ComponentActivity::class.java).setup().get() }

    @Before
    fun setUp() {
        // The server must be running and reset before newUser, so the user and its token belong to
        // a fresh state.
        AppServer.start()
        ServerState.reset()
        user = ServerState.newUser("sign-test")
        // The token stored under key_token is what authenticates the app's requests; saveUser
        // gives the local cache the same uid.
        PreferenceUtils.putString("key_token", ServerState.issueToken(user))
        LiveUtils.saveUser(UserInfo(uid = user.uid))
    }

    /**
     * Builds sign-in data for a user with `days` days signed, with the calendar locked or open.
     * The seven daily rewards are 10, 10, 20, 20, 30, 30 and 50, and entry i+1 counts as done when
     * i < days. The cumulative rewards at 3, 6 and 7 days are reached when days >= d. For example,
     * data(3, true) marks entries 1 to 3 done and reaches only the 3-day reward of 30.
     */
    private fun data(days: Int, lock: Boolean) = SignData(
        isShow = true, isLock = lock, signDays = days,
        taskList = listOf(10, 10, 20, 20, 30, 30, 50).mapIndexed { i, n -> RewardData(i + 1, n, i < days) },
        rwdList = listOf(3 to 30, 6 to 60, 7 to 100).map { (d, n) -> RewardData(d, n, days >= d) }
    )

    /**
     * Reaches the dialog's data binding through the first child of the window content view, so the
     * dialog's layout must be inflated through data binding for the cast to hold.
     */
    private fun binding(dialog: SignDialog) =
        ViewDataBinding.getBinding(dialog.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0)) as SignDialogBindingImpl

    @Test
    fun mainSignEntryOpensVipSignPromptAndCloseClearsIt() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The entry appears only after the main screen's data loads, so the test waits before
        // looking at dialogs.
        waitFor { main.binding.signEntry.visibility == View.VISIBLE }
        // The daily calendar opens by itself first.
        assertTrue(ShadowDialog.getLatestDialog() is SignDialog)
        // Closes the calendar that opened by itself, so the next latest dialog is the one the
        // entry opens.
        ShadowDialog.getLatestDialog().dismiss()
        main.binding.signEntry.performClick()
        waitFor { ShadowDialog.getLatestDialog() is VipSignDialog }
        val dialog = ShadowDialog.getLatestDialog() as VipSignDialog
        assertTrue(dialog.isShowing)
        // The flag is set while the VIP prompt is up and is cleared again on close, as checked
        // below.
        assertTrue(dialogShowing)
        waitFor { reported("vipsignin_free_diamond_dialogview", "match") && reported("vipsignin_matchpage_click") }

        dialog.requireViewById<View>(R.id.close_view).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(dialogShowing)
        waitFor { reported("vipsignin_free_diamond_dialogclose") }
    }

    @Test
    fun signFromVipPromptOpensMemberCalendar() {
        // Zero days and an unlocked calendar, with "im" as the source; the prompt is shown at
        // once, so the latest dialog is read without waiting.
        ARouter.getInstance().navigation(IMatchProvider::class.java).showSignInDialog(host, data(0, false), "im")
        val vip = ShadowDialog.getLatestDialog() as VipSignDialog
        vip.requireViewById<View>(R.id.sign_view).performClick()
        assertFalse(vip.isShowing)
        val sign = ShadowDialog.getLatestDialog() as SignDialog
        assertTrue(sign.isShowing)
        // The calendar opened from the prompt carries "free_dialog" as its page source, while "im"
        // only goes into the click event.
        assertEquals("free_dialog", sign.pageFrom)
        waitFor { reported("vipsignin_free_diamond_dialogclick", "im") }
    }

    @Test
    fun calendarShowsDaysRewardsAndLock() {
        // data(3, true): three days signed and the calendar locked.
        val dialog = SignDialog(host, data(3, true), "push").apply { show() }
        val b = binding(dialog)
        assertEquals("Day 1", b.day1Item.dayText.text.toString())
        assertEquals("x30", b.day7Item.rewardText.text.toString())
        assertEquals("x50", b.taskItem.rewardText.text.toString())
        // Entry 3 is done because 2 < 3; entry 4 is not because 3 < 3 is false.
        assertEquals(View.VISIBLE, b.day3Item.checkIcon.visibility)
        assertEquals(View.GONE, b.day4Item.checkIcon.visibility)
        assertEquals("3 days x30", b.dayRewardItem.rewardText.text.toString())
        // Reached rewards show at full alpha and unreached ones at half.
        assertEquals(1f, b.dayRewardItem.rewardIcon.alpha)
        assertEquals(0.5f, b.day6Item.rewardIcon.alpha)
        assertEquals("Cumulative sign-in(3/7)", b.mboundView3.text.toString())
        // mboundView6 is visible for this locked calendar and gone for the unlocked one in the
        // next test.
        assertEquals(View.VISIBLE, b.mboundView6.visibility)
        assertFalse(b.signButton.isClickable)

        // A locked calendar sends nothing.
        b.signButton.performClick()
        // performClick still runs the click listener even when the view is not clickable, so the
        // dialog itself must refuse. There is no event to wait for, so a fixed pause gives any
        // request time to land.
        Thread.sleep(200)
        assertEquals(0, user.fields.get("coinBalance").asInt)
        assertTrue(user.extra["signDays"] == null)
    }

    @Test
    fun signButtonCreditsCoinsOnceAndDialogFollows() {
        // Only a VIP may sign in; the last test shows a non-VIP being refused.
        user.fields.addProperty("vip", true)
        val dialog = SignDialog(host, data(0, false), "push").apply { show() }
        val b = binding(dialog)
        assertEquals(View.GONE, b.mboundView6.visibility)
        b.signButton.performClick()
        // The sign-in answer arrives asynchronously, so the test waits for the progress text to
        // reach 1/7.
        waitFor { b.mboundView3.text.toString() == "Cumulative sign-in(1/7)" }
        assertEquals(View.VISIBLE, b.day1Item.checkIcon.visibility)
        assertEquals(1, dialog.progressOf())
        assertEquals(1, SignViewModel.signData?.signDays)
        // 10 coins is the first daily reward in data().
        assertEquals(10, user.fields.get("coinBalance").asInt)

        // A second tap the same day leaves the balance alone.
        b.signButton.performClick()
        Thread.sleep(300)
        // Runs anything the late reply posted to the main thread before the balance is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(10, user.fields.get("coinBalance").asInt)

        // After dismiss the dialog no longer follows posted state.
        dialog.dismiss()
        // Posts five signed days on FlowBus; the dismissed dialog has stopped collecting, so
        // signedDays stays at 1.
        com.lib.common.utils.FlowBus.post(data(5, false))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, dialog.signedDays)
    }

    private fun SignDialog.progressOf() = binding(this).progressBar.progress

    @Test
    fun signRefusedForNonVipReturnsNull() {
        // setUp never sets vip, so signIn is refused; runBlocking is needed because signIn
        // suspends.
        val before = SignViewModel.signData
        assertNull(runBlocking { SignViewModel.signIn("push") })
        // A refusal returns null and leaves both the shared signData and the balance unchanged.
        assertEquals(before, SignViewModel.signData)
        assertEquals(0, user.fields.get("coinBalance").asInt)
    }
}
