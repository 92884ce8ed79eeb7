/*
 * Drives the video call screen ChatLiveActivity, and the screens that start it, against the local
 * AppServer and RtcEngineHolder. setUp resets server state, initializes the RTC engine, gives the
 * user one match card both server-side and in the local cache, and stores its token. Each test
 * opens a call to an anchor uid that the server answers in its own way: 900001 connects, 900002
 * never answers and 900003 fails to join. Outcomes are read from the server's call record in
 * user.extra["call"], the coinBalance and matchCardNum fields, the dialogs shown, started
 * activities and reported events.
 */
package com.lib.live.chat

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.dialog.CoinRechargeDialog
import com.lib.common.entity.CallCommonParams
import com.lib.common.entity.LiveUser
import com.lib.common.http.api.live.AnchorBean
import com.lib.common.http.api.live.matchRequest
import com.lib.common.http.api.login.UserInfo
import com.lib.common.utils.LiveUtils
import com.lib.connect.MSDialogAActivity
import com.lib.connect.dialog.ConnectTipDialog
import com.lib.connect.fragment.MatchFragment
import com.lib.gift.dialog.GiftDialog
import com.lib.mine.activity.VideoPreviewActivity
import com.lib.ne.NearbyFragment
import com.selretor.meet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import prefs.PreferenceUtils
import rtc.RtcEngineHolder
import server.AppServer
import server.MatchRoutes
import server.ServerState
import server.ServerUser
import testing.reported
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class ChatLiveTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var user: ServerUser

    @Before
    fun setUp() {
        AppServer.start()
        ServerState.reset()
        RtcEngineHolder.init("")
        RtcEngineHolder.init("test-app")
        user = ServerState.newUser("live-test")
        // The card count is set on the server and in the local cache alike, so both sides agree
        // before a call starts.
        user.fields.addProperty("matchCardNum", 1)
        PreferenceUtils.putString("key_token", ServerState.issueToken(user))
        LiveUtils.saveUser(UserInfo(uid = user.uid, matchCardNum = 1))
    }

    /**
     * Sets coins, cards and vip on both the server and the local cache; vip defaults to true.
     */
    private fun account(coins: Int, cards: Int, vip: Boolean = true) {
        user.fields.addProperty("coinBalance", coins)
        user.fields.addProperty("matchCardNum", cards)
        LiveUtils.saveUser(UserInfo(uid = user.uid, coinBalance = coins, matchCardNum = cards, vip = vip))
    }

    private fun coins() = user.fields.get("coinBalance").asInt

    /**
     * Whether the server has charged the current call; null when there is no call record or it is
     * not a LiveCall.
     */
    private fun charged() = (user.extra["call"] as? MatchRoutes.LiveCall)?.charged

    /**
     * The first recharge dialog still showing, or null when none is open.
     */
    private fun recharge() = ShadowDialog.getShownDialogs().filterIsInstance<CoinRechargeDialog>().firstOrNull { it.isShowing }

    /**
     * Each call builds a new activity, so fragments under test get a fresh manager.
     */
    private fun host() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager

    /**
     * Returns the controller rather than the activity, so tests can drive pause and resume. The
     * intent names the anchor uid and a robot flag, and CallCommonParams marks the call as a user
     * call from the match page.
     */
    private fun call(uid: Int, robot: Boolean = false) = Robolectric.buildActivity(
        ChatLiveActivity::class.java,
        Intent(app, ChatLiveActivity::class.java)
            .putExtra("data_live_user_info", LiveUser(23, "", "Lina", uid, "PH", "call", false, robot, "", 60))
            .putExtra("data_call_common_params", CallCommonParams("user_call", "match", uid)),
    ).setup()

    @Test
    fun callConnectsCountsAndHangsUpAfterConfirm() {
        val a = call(900001).get()
        waitFor { a.isStart && a.isFirstFrameReceived }
        assertEquals(View.GONE, a.binding.connectView.visibility)
        // The stored call duration has to reach at least 2 before the test goes on.
        waitFor(1000) { PreferenceUtils.getLong("key_live_duration", 0L) >= 2L }
        // The single match card from setUp is used up by the call.
        waitFor { user.fields.get("matchCardNum").asInt == 0 }
        a.binding.imageHangup.performClick()
        // Hangup first asks for confirmation; only the confirm button finishes the screen.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.text_confirm).performClick()
        assertTrue(a.isFinishing)
        // Hanging up also removes the server's call record and reports the confirm click.
        waitFor { user.extra["call"] == null && reported("call_hangup_confirm_click") }
    }

    @Test
    fun robotCallPlaysItsVideoWithoutRtc() {
        val a = call(900011, robot = true).get()
        waitFor { a.isStart }
        // A robot call puts its video view into the remote container instead of joining the RTC
        // channel.
        assertEquals(1, a.binding.viewRemoteToDraw.childCount)
    }

    @Test
    fun failedJoinShowsTheReasonAndConfirmCloses() {
        val a = call(900003).get()
        waitFor { ShadowDialog.getLatestDialog() is ConnectTipDialog }
        val tip = ShadowDialog.getLatestDialog() as ConnectTipDialog
        // The server's failure reason is shown as the message; there is no cancel option, so
        // confirm is the only exit.
        assertEquals("The anchor is offline", tip.viewBinding.textMessage.text.toString())
        assertEquals(View.GONE, tip.viewBinding.textCancel.visibility)
        tip.viewBinding.textConfirm.performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun unansweredCallEndsAfter30s() {
        // The engine is initialized with an empty id before this call starts.
        RtcEngineHolder.init("")
        val a = call(900002).get()
        waitFor(5000) { a.isFinishing }
        assertTrue(a.isWaitingTimeOut)
    }

    @Test
    fun blockedCallOpensMembershipOfferAndFinishesOnReturn() {
        // Replaces the cached user with one built only from the uid, which makes the call blocked.
        LiveUtils.saveUser(UserInfo(uid = user.uid))
        val c = call(900001)
        assertEquals(MSDialogAActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The call screen stays open while the membership offer is in front of it.
        assertFalse(c.get().isFinishing)
        // Coming back to the call screen is what finishes it.
        c.pause().resume()
        assertTrue(c.get().isFinishing)
    }

    @Test
    fun memberWithCoinsCallsANearbyRobotWithItsTypeAndIsCharged() {
        // 500 coins and no match cards, so the call must be paid in coins.
        account(500, 0)
        ShadowChoreographer.setPaused(true)
        val nearby = NearbyFragment()
        host().beginTransaction().add(android.R.id.content, nearby).commitNow()
        // Waits until the nearby list shows at least four heads, so the fourth one can be tapped.
        waitFor(20) { nearby.viewBinding.headContainer.childCount >= 4 }
        nearby.viewBinding.headContainer.getChildAt(3).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals("video", started.getParcelableExtra<LiveUser>("data_live_user_info")!!.robotType)
        val a = Robolectric.buildActivity(ChatLiveActivity::class.java, started).setup().get()
        // Joining the robot call costs 60 coins, which leaves 500 - 60 = 440.
        waitFor { coins() == 440 }
        assertTrue(a.isStart && !a.isFinishing)
    }

    @Test
    fun memberWithTooFewCoinsGetsTheRechargeDialogAndIsNotJoined() {
        // 30 coins and no cards: the recharge dialog appears as soon as the screen is set up.
        account(30, 0)
        val a = call(900001).get()
        val dialog = recharge()!!
        waitFor { reported("low_balance") }
        dialog.dismiss()
        waitFor { a.isFinishing }
        // The user was never joined, so the server holds no call record.
        assertEquals(null, user.extra["call"])
    }

    @Test
    fun freeCallWithASlowReadyIsNotCharged() {
        // The ready answer comes 1.5 s late; waiting frees the server's lock for the other requests meanwhile.
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        AppServer.route("/video/ready/channel") { c -> (ServerState as Object).wait(1500); MatchRoutes.ready(c) }
        // try/finally restores the normal ready route, so later tests are not slowed.
        try {
            val a = call(900001).get()
            // The call is marked charged once while the balance stays at 0; the user holds the one
            // match card from setUp and no coins.
            waitFor { charged() == 1 }
            assertFalse(a.isFinishing)
            assertEquals(0, coins())
        } finally {
            AppServer.route("/video/ready/channel", MatchRoutes::ready)
        }
    }

    @Test
    fun blockedMatchCallHangsUpTheCallTheMatchReserved() {
        // No coins, no cards and no VIP, so the match call is blocked.
        account(0, 0, vip = false)
        // matchRequest is shared state; clearing it lets the match start tap send a new request.
        matchRequest.set(false)
        val match = MatchFragment()
        host().beginTransaction().add(android.R.id.content, match).commitNow()
        match.requireView().requireViewById<View>(R.id.view_match_start).performClick()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val c = Robolectric.buildActivity(ChatLiveActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // The match has already reserved a call on the server before the call screen reacts.
        assertTrue(user.extra["call"] != null)
        assertEquals(MSDialogAActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Coming back from the offer must hang up the call the match reserved.
        c.pause().resume()
        waitFor { user.extra["call"] == null }
    }

    @Test
    fun giftIconSendsAGiftAndWithTooFewCoinsOpensTheRechargeDialog() {
        // The server holds 15 coins while the cache says 0, so the cache only shows 15 once the
        // call's charge answer has been saved.
        account(15, 1)
        LiveUtils.saveUser(LiveUtils.getUser().apply { coinBalance = 0 })
        val a = call(900001).get()
        // The charge's answer saves the server's balance; waiting for it keeps it from landing after the gift's.
        waitFor { charged() == 1 && LiveUtils.getUser().coinBalance == 15 }
        assertEquals(View.VISIBLE, a.binding.imageGift.visibility)
        // Opens the gift panel, picks the gift and confirms it.
        val gift = {
            a.binding.imageGift.performClick()
            a.supportFragmentManager.findFragmentByTag("gift")!!.requireView().performClick()
            (ShadowDialog.getLatestDialog() as GiftDialog).tvConfirm.performClick()
        }
        gift()
        // One gift costs 10 coins: 15 - 10 = 5, on the server and in the cache.
        waitFor { coins() == 5 && LiveUtils.getUser().coinBalance == 5 }
        gift()
        // With 5 coins left, a second gift opens the recharge dialog and shows a toast.
        waitFor { recharge() != null }
        assertEquals("Insufficient balance", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun membershipOfferClosesAfterConfirm() {
        val a = Robolectric.buildActivity(MSDialogAActivity::class.java).setup().get()
        a.requireViewById<View>(R.id.image_close).performClick()
        // Closing the offer asks for confirmation first.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.text_confirm).performClick()
        // Finishing is posted to the main thread, so the looper is idled before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(a.isFinishing)
    }

    @Test
    fun videoPreviewCallOpensTheCallScreen() {
        val anchor = AnchorBean(uid = 900002, nickName = "Maya", costPer = 80)
        val a = Robolectric.buildActivity(
            VideoPreviewActivity::class.java,
            Intent(app, VideoPreviewActivity::class.java).putExtra("data_anchor", anchor),
        ).setup().get()
        a.requireViewById<TextView>(R.id.button_call).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ChatLiveActivity::class.java.name, started.component!!.className)
        // The click id put on the call intent must also appear in at least one event the server
        // receives.
        val clickId = started.getStringExtra("data_click_id")!!
        assertEquals(900002, started.getParcelableExtra<LiveUser>("data_live_user_info")!!.uid)
        assertEquals("video_preview", started.getParcelableExtra<CallCommonParams>("data_call_common_params")!!.callFrom)
        waitFor { reported("call_start_click") && ServerState.events.toList().count { it.toString().contains(clickId) } >= 1 }
    }
}
