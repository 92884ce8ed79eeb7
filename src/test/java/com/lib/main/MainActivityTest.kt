/*
 * Tests MainActivity against the local AppServer and a reset Rong IM client. setUp creates a user
 * with a token, marks the permission prompt as already done and clears the global config; launch()
 * builds the activity and keeps its controller, which tearDown uses to destroy it. Tests reach the
 * screen through the router, push extras, new intents, BusUtils events and view-model LiveData.
 * They check the selected tab, dialogs, started activities, preferences and reported events.
 */
package com.lib.main

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import com.lib.common.utils.RouteUtils
import app.dialog.CoinRechargeDialog
import com.lib.common.entity.LiveUser
import com.lib.common.http.api.login.UserInfo
import com.lib.common.http.api.main.AgoraConfig
import com.lib.common.http.api.main.MainConfigBean
import com.lib.common.tab.MainTab
import com.lib.common.utils.BusUtils
import com.lib.common.utils.DataReportUtil
import com.lib.common.utils.GlobalData
import com.lib.common.utils.LiveUtils
import com.lib.common.viewmodel.SignViewModel
import com.lib.connect.dialog.SignDialog
import com.lib.im.ChatActivity
import com.selretor.meet.R
import com.selretor.meet.SplashActivity
import dialog.PermissionDialog
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import prefs.PreferenceUtils
import rtc.RtcEngineHolder
import server.AppServer
import server.ServerState
import server.ServerUser
import testing.reported
import testing.waitFor
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var user: ServerUser
    /**
     * Kept so tearDown can pause, stop and destroy whatever activity the test launched.
     */
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        AppServer.start()
        ServerState.reset()
        RongIMClient.getInstance().reset()
        user = ServerState.newUser("main-test")
        PreferenceUtils.putString("key_token", ServerState.issueToken(user))
        // true means the permission prompt was already handled; firstLaunchAsksPermissionsOnce
        // sets it back to false.
        PreferenceUtils.putBoolean("IS_FIRST_REGISTER_FOR_PERMISSION", true)
        LiveUtils.saveUser(UserInfo(uid = user.uid))
        // Cleared so that only the test that sets a config has an RTC app id.
        GlobalData.setConfig(null)
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    private fun launch(intent: Intent = Intent(app, MainActivity::class.java)): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).also { controller = it }.setup().get()

    /**
     * Finds a tab's view by the enum ordinal, so the navigation bar's children must be in MainTab
     * order.
     */
    private fun tab(a: MainActivity, t: MainTab) = a.binding.navigationBar.getChildAt(t.ordinal)

    @Test
    fun routerOpensMainWithSourceAndMatchTab() {
        // The router only records a started intent; the test launches the activity from that
        // intent.
        RouteUtils.navigate("/app/main", "PAGE_LOGIN", null, 22)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        val a = launch(started)
        assertEquals("PAGE_LOGIN", a.dataSource)
        assertEquals(MainTab.Match, a.mainViewModel.currentTab.value)
        assertEquals(View.VISIBLE, a.binding.entryView.visibility)
        assertFalse(DataReportUtil.coldStart)
        // The activity registers a non-empty push token with the server.
        waitFor { reported("mainOnStart") && user.extra["push_token"] != null }
        assertTrue(reported("mainInitView"))
        assertTrue((user.extra["push_token"] as String).isNotEmpty())
    }

    @Test
    fun firstLaunchAsksPermissionsOnce() {
        PreferenceUtils.putBoolean("IS_FIRST_REGISTER_FOR_PERMISSION", false)
        val a = launch()
        // With the flag false, exactly one permission dialog is shown, and the flag is set back to
        // true right away.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<PermissionDialog>().single()
        assertTrue(PreferenceUtils.getBoolean("IS_FIRST_REGISTER_FOR_PERMISSION", false))
        dialog.requireViewById<View>(R.id.btnConfirm).performClick()
        assertTrue(shadowOf(a).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.CAMERA))
        // Grants every permission requested; pause and resume make the activity check again and
        // report success.
        shadowOf(app).grantPermissions(*shadowOf(a).lastRequestedPermission.requestedPermissions)
        controller!!.pause().resume()
        waitFor { reported("permission_notice_success") }
        assertTrue(reported("permission_notice_success"))
    }

    @Test
    fun chatPushSelectsChatAndOpensChat() {
        // actionType 2 with a sender selects the chat tab and opens ChatActivity for that sender.
        val a = launch(Intent(app, MainActivity::class.java).putExtra("push", true).putExtra("id", 7)
            .putExtra("actionType", 2).putExtra("senderUserId", 4242))
        assertEquals(MainTab.CHAT, a.mainViewModel.currentTab.value)
        val chat = shadowOf(a).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals(4242, chat.getIntExtra("senderUserId", 0))
        waitFor { reported("app_active_push") }
        assertTrue(reported("app_active_push"))
    }

    @Test
    fun signPushShowsSignDialogWhenDataLoaded() {
        val a = launch()
        // The sign intent only shows a dialog once signData has loaded.
        waitFor { a.mainViewModel.signData.value != null }
        val before = ShadowDialog.getLatestDialog()
        controller!!.newIntent(Intent().putExtra("actionType", 1))
        // newIntent with actionType 1 shows a new SignDialog and passes the same data to the
        // shared SignViewModel.
        assertNotSame(before, ShadowDialog.getLatestDialog())
        assertTrue(ShadowDialog.getLatestDialog() is SignDialog)
        assertEquals(a.mainViewModel.signData.value, SignViewModel.signData)
    }

    @Test
    fun backPressGoesHomeThenDefaultWithinTwoSeconds() {
        val a = launch()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        a.onBackPressed()
        // The first back press only sends the task home through a HOME-category intent.
        assertTrue(shadowOf(a).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
        assertFalse(a.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        // A second press 1.5 s later, within the two-second window, finishes the activity.
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }

    @Test
    fun tabsSwitchByTapBusAndLiveData() {
        val a = launch()
        tab(a, MainTab.Me).performClick()
        assertEquals(MainTab.Me, a.mainViewModel.currentTab.value)
        val fm = a.supportFragmentManager
        assertTrue(fm.findFragmentByTag("Match")!!.isHidden)
        assertFalse(fm.findFragmentByTag("Me")!!.isHidden)
        // Bus value 1 and selectedTab 2 map to the Nearby and CHAT tabs by position.
        BusUtils.get("event_update_selected_tab").post(1)
        assertEquals(MainTab.Nearby, a.mainViewModel.currentTab.value)
        a.mainViewModel.selectedTab.value = 2
        assertEquals(MainTab.CHAT, a.mainViewModel.currentTab.value)
        a.mainViewModel.navVisible.value = false
        assertEquals(View.GONE, a.binding.navigationBar.visibility)
    }

    @Test
    fun receivedMessageShowsRedPointAndClearEventClearsIt() {
        val a = launch()
        val dot = tab(a, MainTab.CHAT).requireViewById<View>(R.id.navDot)
        // The message is delivered only after the client has connected with a user id.
        waitFor { RongIMClient.getInstance().currentUserId != null }
        RongIMClient.getInstance().receive(Message.obtain("55", Conversation.ConversationType.PRIVATE, TextMessage.obtain("hi")))
        waitFor { dot.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, dot.visibility)
        // The clear event names the same uid 55, so that private conversation's unread count drops
        // to 0.
        BusUtils.get("im_clear_unread_count").post(LiveUser(20, null, "n", 55, null, "call", false, false, null, 0))
        assertEquals(0, RongIMClient.getInstance().getConversation(Conversation.ConversationType.PRIVATE, "55").unreadMessageCount)
    }

    @Test
    fun rechargeEntryOpensCoinRecharge() {
        val a = launch()
        a.binding.entryView.performClick()
        waitFor { ShadowDialog.getShownDialogs().any { it is CoinRechargeDialog } }
        // Opening from the entry marks the recharge dialog's source as "abtest_rcg".
        assertEquals("abtest_rcg", ShadowDialog.getShownDialogs().filterIsInstance<CoinRechargeDialog>().single().fromSource)
    }

    @Test
    fun abRechargeSuccessOffersCallAfterTwoSeconds() {
        val a = launch()
        val anchor = LiveUser(22, "", "Lina", 900001, "IN", "call", false, false, null, 60)
        BusUtils.get("EVENT_AB_TEST_RECHARGE_SUCCESS").post(anchor)
        // The call offer appears two seconds after the recharge event, so the clock is moved past
        // that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        val call = { ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.findViewById<View>(R.id.btnCall) } }
        waitFor { call() != null }
        call()!!.performClick()
        val live = shadowOf(app).nextStartedActivity
        // The call screen is started for the anchor carried by the event.
        assertEquals(900001, live.getParcelableExtra("data_live_user_info", LiveUser::class.java)!!.uid)
    }

    @Test
    fun matchSearchOverFinishesOnlyForTrue() {
        val a = launch()
        // Only a true payload finishes the activity; false is ignored.
        BusUtils.get("match_search_over").post(false)
        assertFalse(a.isFinishing)
        BusUtils.get("match_search_over").post(true)
        assertTrue(a.isFinishing)
    }

    @Test
    fun tokenUnknownToTheServerReturnsToSplashOnce() {
        // Clearing the server's tokens makes it reject the stored one.
        ServerState.tokens.clear()
        val a = launch()
        waitFor { a.isFinishing }
        // The pause and idle let any further rejections land, so a duplicate start would show up.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        // Drains every started intent and keeps the splash starts; exactly one must exist, and it
        // must clear the task.
        val splash = generateSequence { shadowOf(a).nextStartedActivity }.filter { it.component?.className == SplashActivity::class.java.name }.toList()
        assertEquals(1, splash.size)
        assertTrue(splash[0].flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("", PreferenceUtils.getString("key_token", "x"))
    }

    @Test
    fun liveHubPassesOnlyExpectedPayloads() {
        val a = launch()
        // Each bus key accepts only one payload type: an Int is ignored for the robot uid but
        // accepted for the purchase flag, a Long the other way round, and null leaves
        // coinRechargeOpen false.
        BusUtils.get("event_trigger_robot").post(5)
        assertEquals(null, a.sharedViewModel.robotUid)
        BusUtils.get("event_trigger_robot").post(5L)
        assertEquals(5L, a.sharedViewModel.robotUid)
        BusUtils.get("event_call_anchor_finish_purchase").post(1L)
        assertFalse(a.sharedViewModel.anchorFinishedPurchase)
        BusUtils.get("event_call_anchor_finish_purchase").post(1)
        assertTrue(a.sharedViewModel.anchorFinishedPurchase)
        BusUtils.get("event_quit_coin_recharge_finish").post(null)
        assertFalse(a.sharedViewModel.coinRechargeOpen)
    }

    @Test
    fun foregroundReportsAndRtcStartsWithConfigAppId() {
        // The RTC engine is created with the app id taken from the global config.
        GlobalData.setConfig(MainConfigBean(agoraConfig = AgoraConfig("app-id")))
        val a = launch()
        waitFor { RtcEngineHolder.rtcEngine != null }
        assertNotNull(RtcEngineHolder.rtcEngine)
        // A new listener for the activity is told about the foreground directly, which reports
        // app_active_foreground.
        MainAppStatusListener(a).onForeground(a)
        waitFor { reported("app_active_foreground") }
        assertTrue(reported("app_active_foreground"))
    }
}
