/*
 * Robolectric tests that drive several screens of the app as a signed-in user, then check both the
 * UI result and the events the server recorded. setUp resets ServerState, creates a user, and
 * stores its token under key_token and its profile through LiveUtils. Only after that does it
 * build a bare FragmentActivity host, so every screen built later sees that user. Fragments enter
 * the host through add(), and time moves only when a test calls idle() or waitFor(), which run the
 * main looper. Recorded events are read through events(), which filters on the action inside each
 * event's nested event object.
 */
package com.lib.ne

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.dialog.AccountActionDialog
import app.dispatch.ClickDispatcher
import bar.SelectorBar
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.LocalMediaFolder
import com.luck.picture.lib.adapter.PictureAlbumAdapter
import com.luck.picture.lib.adapter.holder.BaseRecyclerMediaHolder
import com.luck.picture.lib.PictureSelectorFragment
import com.luck.picture.lib.SelectorCallbacks
import com.lib.common.http.api.login.UserInfo
import com.lib.common.utils.DataReportUtil
import com.lib.common.utils.LiveUtils
import com.lib.live.chat.ChatLiveActivity
import com.lib.mine.activity.GemStoreActivity
import com.lib.mine.activity.SettingActivity
import com.lib.mine.activity.AnchorInfoActivity
import com.lib.mine.activity.VideoPreviewActivity
import com.lib.mine.fragment.MineFragment
import com.lib.mine.widget.MeInfoView
import com.lib.ne.widget.NearbyHeadView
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import prefs.PreferenceUtils
import server.AppServer
import server.ServerState
import server.ServerUser
import testing.waitFor
import java.time.Duration
import video.VideoViewHolder

/**
 * Native graphics mode gives views real measuring and drawing rather than Robolectric's legacy
 * shadows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UiJobsTest {
    /**
     * Rebuilt in setUp for each test; hosts every fragment that add() commits.
     */
    private lateinit var host: FragmentActivity
    /**
     * Created fresh for each test; the report test expects its uid on the recorded event.
     */
    private lateinit var user: ServerUser
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppServer.start()
        // Called before the user is created, so the user and the events that follow belong to this
        // test alone.
        ServerState.reset()
        user = ServerState.newUser("ui-test")
        PreferenceUtils.putString("key_token", ServerState.issueToken(user))
        // 10100001 is the user number that the Me tab test later expects on the clipboard.
        LiveUtils.saveUser(UserInfo(uid = user.uid, userNumber = "10100001", nickName = "Me"))
        // setup() runs create, start and resume, so commitNow in add() can attach fragments at
        // once.
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    /**
     * Advances the paused main looper's clock by ms and runs whatever falls due; with 0 it runs
     * only tasks already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * The safe call drops any event whose event object has no action.
     */
    private fun events(action: String) = ServerState.events.filter { it.getAsJsonObject("event").get("action")?.asString == action }

    /**
     * Commits f into the host's content view under tag t, then idles, so its view exists and
     * posted startup work has run when add returns.
     */
    private fun <F : Fragment> add(f: F): F {
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, f, "t").commitNow()
        idle()
        return f
    }

    @Test
    fun reportPostsTheEventWithItsNullKeys() {
        // The null reason is sent on purpose: the last assertion checks that the key still reaches
        // the server.
        DataReportUtil.report(mapOf("action" to "unit_event", "reason" to null))
        waitFor { events("unit_event").isNotEmpty() }
        val e = events("unit_event")[0]
        // The event is recorded with the uid of the user created in setUp.
        assertEquals(user.uid, e.get("uid").asInt)
        assertTrue(e.getAsJsonObject("event").has("reason"))
    }

    @Test
    fun nearbyHeadsLoadAndATapCallsTheUser() {
        // Frames then move the clock only as far as the test idles, else the heads' fade-outs run at once;
        // short steps let each frame lift the layout barrier that holds the next head back.
        ShadowChoreographer.setPaused(true)
        val f = add(NearbyFragment())
        // Each poll moves the clock 20 ms, as the paused frames require, until the fragment holds
        // its users.
        waitFor { idle(20); f.users.isNotEmpty() }
        // Twenty 20 ms steps per user: for example, 3 users give 60 steps and 1.2 s of clock, so
        // each head in turn gets laid out.
        repeat(20 * f.users.size) { idle(20) }
        val heads = f.viewBinding.headContainer
        // One head view per loaded user, none lost or doubled.
        assertEquals(f.users.size, heads.childCount)
        val head = heads.getChildAt(0) as NearbyHeadView
        // performClick returns true only when a click listener handled the tap.
        assertTrue(head.performClick())
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ChatLiveActivity::class.java.name, started.component!!.className)
        // The call screen receives both the click id and the live user.
        assertTrue(started.hasExtra("data_click_id") && started.hasExtra("data_live_user_info"))
        waitFor { events("call_button_click").isNotEmpty() }
        assertEquals("nearby", events("call_button_click")[0].getAsJsonObject("event").get("call_from").asString)
        // 5 s of clock lets the heads finish leaving, and the container must end empty.
        idle(5000)
        assertEquals(0, heads.childCount)
    }

    @Test
    fun meTabCopiesTheIdAndOpensGemStoreAndSettings() {
        // find searches the Me tab's view tree for its info view; the !! fails the test if none is
        // found.
        val info = find<MeInfoView>(add(MineFragment()).requireView())!!
        info.tvCopy.performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("10100001", clip.getItemAt(0).text.toString())
        // The info view's parent lists the entries in order: child 1 opens the gem store and child
        // 2 the settings.
        val entries = info.parent as android.view.ViewGroup
        entries.getChildAt(1).performClick()
        idle()
        assertEquals(GemStoreActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        entries.getChildAt(2).performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        // Robolectric only records the started intent, so the settings screen is built here by
        // hand.
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.binding.aboutInfoView.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is AccountActionDialog)
        // The about entry opens the account action dialog and reports the delete-account click.
        waitFor { events("me_setting_deleteaccount_click").isNotEmpty() }
    }

    /**
     * Depth-first, parent before children, in child order; a view that is not a group yields just
     * itself. For example, a group with children A and B, where A holds C, gives [group, A, C, B].
     */
    private fun all(v: View): List<View> =
        listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Returns the first match in that order, or null.
     */
    private inline fun <reified T> find(v: View): T? = all(v).filterIsInstance<T>().firstOrNull()

    @Test
    fun anchorPageListsItsVideosAndTheTapPlaysThemInThePreview() {
        // Anchor uid 900001; the one video the page should list carries that uid in its file name.
        val intent = android.content.Intent(app, AnchorInfoActivity::class.java).putExtra("data_uid", 900001)
        val page = Robolectric.buildActivity(AnchorInfoActivity::class.java, intent).setup().get()
        waitFor { page.videoView.videos.isNotEmpty() }
        assertEquals(listOf("https://media.local/v/900001.mp4"), page.videoView.videos)
        page.videoView.ivPlay.performClick()
        // The preview is built from the intent the play tap started, so it gets the same extras.
        val preview = Robolectric.buildActivity(VideoPreviewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle()
        val c = preview.controller
        val holder = c.recyclerView.findViewHolderForAdapterPosition(0) as VideoViewHolder
        assertEquals(View.GONE, holder.cover.visibility)
        // The cover is hidden and the player's surface sits inside the first holder, so that item
        // is the one playing.
        assertEquals(holder.playerContainer, c.player.surface.parent)
        // The player loaded the anchor's first video.
        assertEquals(page.videoView.videos[0], c.player.uri.toString())
        waitFor { events("video_prepare").isNotEmpty() }
    }

    @Test
    fun pickerSwitchesFolderTogglesMediaAndConfirmsOnlyASelection() {
        // attachViews runs with the host before any click is dispatched.
        val f = add(PictureSelectorFragment()).also { it.attachViews(host) }
        val cb = SelectorCallbacks(f)
        // An album click at position 0 on folder bucket 5, named Camera; the title and the
        // config's current folder switch to it.
        ClickDispatcher(PictureAlbumAdapter().apply { onAlbumItemClickListener = cb }, 0, LocalMediaFolder(5L, "Camera")).onClick(null)
        assertEquals("Camera", f.titleBar.text.toString())
        assertEquals(5L, f.config.currentFolder.bucketId)
        // A media holder built from bare views, with cb as its listener, so checking an item needs
        // no list.
        val holder = BaseRecyclerMediaHolder(cb, View(host), ImageView(host))
        val bar = SelectorBar(host)
        // With nothing selected, confirming leaves the host open.
        ClickDispatcher(f, bar).onClick(bar)
        assertFalse(host.isFinishing)
        // Checking one empty LocalMedia marks the check view selected.
        ClickDispatcher(holder, LocalMedia(), 0).onClick(holder.tvCheck)
        assertTrue(holder.tvCheck.isSelected)
        // With one item selected, the same confirm click finishes the host.
        ClickDispatcher(f, bar).onClick(bar)
        assertTrue(host.isFinishing)
    }
}
