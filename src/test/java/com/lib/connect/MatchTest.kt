/*
 * Robolectric tests run the match screen against the in-process server and the IM client. setUp
 * resets both, clears the shared matchRequest flag and signs in a fresh user through its stored
 * token and cached profile. It then adds MatchFragment to a host activity. A running search shows
 * up on the server as the user's "match" extra. Result cards appear in a child fragment tagged
 * "cards", and the search in one tagged "search". Tests click real views and wait for asynchronous
 * results with waitFor.
 */
package com.lib.connect

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lib.common.http.api.live.matchRequest
import com.lib.common.http.api.login.UserInfo
import com.lib.common.utils.LiveUtils
import com.lib.connect.fragment.MatchFragment
import com.lib.connect.fragment.MatchSuccessFragment
import com.lib.live.chat.ChatLiveActivity
import com.lib.mine.activity.AnchorInfoActivity
import com.selretor.meet.R
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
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
import org.robolectric.shadows.ShadowDialog
import prefs.PreferenceUtils
import server.AppServer
import server.ServerState
import server.ServerUser
import testing.reported
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class MatchTest {
    private lateinit var user: ServerUser
    private lateinit var fragment: MatchFragment

    @Before
    fun setUp() {
        AppServer.start()
        ServerState.reset()
        RongIMClient.getInstance().reset()
        matchRequest.set(false)
        user = ServerState.newUser("match-test")
        PreferenceUtils.putString("key_token", ServerState.issueToken(user))
        LiveUtils.saveUser(UserInfo(uid = user.uid))
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fragment = MatchFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
    }

    private fun view(id: Int): View = fragment.requireView().requireViewById(id)

    private fun cards() = fragment.childFragmentManager.findFragmentByTag("cards") as? MatchSuccessFragment

    @Test
    fun startMatchShowsCardsThenCallsAnAnchor() {
        // Starting a match hides the guide and the idle view, and the first card is bot 900011.
        // After its video fades in to alpha 1, the screen starts a live call with source "match"
        // and clears matchRequest.
        view(R.id.text_go_match).performClick()
        assertEquals(View.GONE, view(R.id.match_guide_view).visibility)
        assertEquals(View.GONE, view(R.id.view_match_un_start).visibility)
        waitFor { cards()?.view != null }
        val card = cards()!!
        assertEquals(900011, card.botId)
        waitFor { card.view!!.requireViewById<View>(R.id.view_other_video_parent).alpha == 1f }
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val call = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ChatLiveActivity::class.java.name, call.component!!.className)
        assertEquals("match", call.getStringExtra("data_from_source"))
        assertFalse(matchRequest.get())
        waitFor { reported("match_anchor_matchsuccess") }
        assertTrue(reported("dev_match_ping_success_id"))
    }

    @Test
    fun cardButtonsMoveGreetAndAskForMembership() {
        view(R.id.view_match_start).performClick()
        waitFor { cards()?.view != null }
        val card = cards()!!
        matchRequest.set(false)
        // Next moves to index 1, so say-hi targets the second bot, 900012: it opens the chat and
        // inserts one message into their private conversation. For a non-member, a tap on the
        // video opens the membership offer.
        card.requireView().requireViewById<View>(R.id.layout_next).performClick()
        assertEquals(1, card.currentIndex)
        waitFor { reported("match_bot_matchcard_next_click") }
        card.requireView().requireViewById<View>(R.id.layout_say_hi).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val chat = app.nextStartedActivity
        assertEquals("com.lib.im.ChatActivity", chat.component!!.className)
        assertEquals(900012, chat.getIntExtra("senderUserId", 0))
        assertEquals(1, RongIMClient.getInstance().getConversation(Conversation.ConversationType.PRIVATE, "900012").messages.size)
        card.requireView().requireViewById<View>(R.id.view_other_video_parent).performClick()
        assertEquals(MSDialogAActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }

    @Test
    fun searchTimesOutAfter15sWithoutAnAnswer() {
        view(R.id.view_match_start).performClick()
        // Deleting the server's match entry leaves the search without an answer. It must then time
        // out, clear matchRequest, remove the search fragment and show the idle view again.
        waitFor { user.extra["match"] != null }
        user.extra.remove("match")
        waitFor(1000) { !matchRequest.get() }
        assertEquals(View.VISIBLE, view(R.id.view_match_un_start).visibility)
        assertEquals(null, fragment.childFragmentManager.findFragmentByTag("search"))
    }

    @Test
    fun cancelStopsTheSearch() {
        view(R.id.view_match_start).performClick()
        waitFor { user.extra["match"] != null }
        // Cancel removes the server's match entry as well as clearing the local flag.
        fragment.childFragmentManager.findFragmentByTag("search")!!.requireView().requireViewById<View>(R.id.text_cancel).performClick()
        waitFor { user.extra["match"] == null }
        assertFalse(matchRequest.get())
        assertEquals(View.VISIBLE, view(R.id.view_match_un_start).visibility)
    }

    @Test
    fun debugIconTapIsIgnoredInTheReleaseBuild() {
        // In this build, tapping the debug icon opens no dialog.
        view(R.id.image_debug).performClick()
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun memberVideoTapOpensTheAnchorPage() {
        // The cached user is a member, so the same video tap opens the anchor page for 900011.
        // That page loads the anchor's name from the server and binds its video view to the same
        // anchor.
        LiveUtils.saveUser(UserInfo(uid = user.uid, vip = true))
        view(R.id.view_match_start).performClick()
        waitFor { cards()?.view != null }
        matchRequest.set(false)
        cards()!!.requireView().requireViewById<View>(R.id.view_other_video_parent).performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AnchorInfoActivity::class.java.name, intent.component!!.className)
        assertEquals(900011, intent.getIntExtra("data_uid", 0))
        val page = Robolectric.buildActivity(AnchorInfoActivity::class.java, intent).setup().get()
        waitFor { page.nameText.text.toString() == "Rosa" }
        assertEquals(900011, page.videoView.anchor.uid)
    }
}
