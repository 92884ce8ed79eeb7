package com.lib.ne

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.dialog.AccountActionDialog
import app.dialog.CoinRechargeDialog
import app.dispatch.ClickDispatcher
import app.dispatch.LambdaCallback
import app.ui.ClickRouter
import bar.SelectorBar
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.LocalMediaFolder
import folders.FolderAdapter
import grid.MediaGridHolder
import picker.SelectedMediaFragment
import picker.SelectorCallbacks
import app.imageload.ImageLoadRequest
import com.lib.common.activity.preview.PreviewActivity
import com.lib.common.component.TopMessage
import com.lib.common.http.api.login.UserInfo
import com.lib.common.utils.DataReportUtil
import com.lib.common.utils.LiveUtils
import com.lib.connect.dialog.CommonDialog
import com.lib.connect.dialog.ConnectConfirmDialog
import com.lib.gift.GiftFragment
import com.lib.gift.dialog.GiftDialog
import com.lib.live.chat.ChatLiveActivity
import com.lib.live.widget.LiveGetGoldBeanView
import com.lib.mine.activity.GemStoreActivity
import com.lib.mine.activity.SettingActivity
import com.lib.mine.activity.AnchorInfoActivity
import com.lib.mine.activity.VideoPreviewActivity
import com.lib.mine.fragment.MineFragment
import com.lib.mine.widget.MeInfoView
import com.lib.ne.widget.NearbyHeadView
import com.selretor.meet.R
import dialogs.CancelableDialog
import dialogs.NoticeDialog
import screen.Screen
import sheet.InfoDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import java.io.ByteArrayOutputStream
import java.time.Duration
import video.VideoViewHolder

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UiJobsTest {
    private lateinit var host: FragmentActivity
    private lateinit var user: ServerUser
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppServer.start()
        ServerState.reset()
        user = ServerState.newUser("ui-test")
        PreferenceUtils.putString("key_token", ServerState.issueToken(user))
        LiveUtils.saveUser(UserInfo(uid = user.uid, userNumber = "10100001", nickName = "Me"))
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun waitFor(cond: () -> Boolean) {
        repeat(100) {
            idle()
            if (cond()) return
            Thread.sleep(50)
        }
        throw AssertionError("condition not met")
    }

    private fun events(action: String) = ServerState.events.filter { it.getAsJsonObject("event").get("action")?.asString == action }

    private fun <F : Fragment> add(f: F): F {
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, f, "t").commitNow()
        idle()
        return f
    }

    @Test
    fun reportPostsTheEventWithItsNullKeys() {
        DataReportUtil.report(mapOf("action" to "unit_event", "reason" to null))
        waitFor { events("unit_event").isNotEmpty() }
        val e = events("unit_event")[0]
        assertEquals(user.uid, e.get("uid").asInt)
        assertTrue(e.getAsJsonObject("event").has("reason"))
    }

    @Test
    fun nearbyHeadsLoadAndATapCallsTheUser() {
        // Frames then move the clock only as far as the test idles, else the heads' fade-outs run at once;
        // short steps let each frame lift the layout barrier that holds the next head back.
        ShadowChoreographer.setPaused(true)
        val f = add(NearbyFragment())
        waitFor { idle(20); f.users.isNotEmpty() }
        repeat(20 * f.users.size) { idle(20) }
        val heads = f.viewBinding.headContainer
        assertEquals(f.users.size, heads.childCount)
        val head = heads.getChildAt(0) as NearbyHeadView
        assertTrue(head.performClick())
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ChatLiveActivity::class.java.name, started.component!!.className)
        assertTrue(started.hasExtra("data_click_id") && started.hasExtra("data_live_user_info"))
        waitFor { events("call_button_click").isNotEmpty() }
        assertEquals("nearby", events("call_button_click")[0].getAsJsonObject("event").get("call_from").asString)
        idle(5000)
        assertEquals(0, heads.childCount)
    }

    @Test
    fun meTabCopiesTheIdAndOpensGemStoreAndSettings() {
        val info = find<MeInfoView>(add(MineFragment()).requireView())!!
        info.tvCopy.performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("10100001", clip.getItemAt(0).text.toString())
        val entries = info.parent as android.view.ViewGroup
        entries.getChildAt(1).performClick()
        idle()
        assertEquals(GemStoreActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        entries.getChildAt(2).performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.binding.aboutInfoView.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is AccountActionDialog)
        waitFor { events("me_setting_deleteaccount_click").isNotEmpty() }
    }

    private fun all(v: View): List<View> =
        listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private inline fun <reified T> find(v: View): T? = all(v).filterIsInstance<T>().firstOrNull()

    private fun sendGift(): GiftDialog {
        add(GiftFragment()).requireView().performClick()
        val dialog = ShadowDialog.getLatestDialog() as GiftDialog
        dialog.tvConfirm.performClick()
        assertFalse(dialog.isShowing)
        return dialog
    }

    @Test
    fun giftWithoutCoinsOpensTheChargeDialog() {
        sendGift()
        waitFor { ShadowDialog.getShownDialogs().any { it is CoinRechargeDialog && it.isShowing } }
    }

    @Test
    fun giftWithCoinsLowersTheBalance() {
        user.fields.addProperty("coinBalance", 25)
        sendGift()
        waitFor { LiveUtils.getUser().coinBalance == 15 }
    }

    @Test
    fun inputDialogPassesTheTypedText() {
        var got: String? = null
        val dialog = CommonDialog(host)
        dialog.callback = { s: String -> got = s }
        dialog.show()
        val b = dialog.binding as dialogui.InputDialogBinding
        b.etInput.setText("12")
        b.tvConfirm.performClick()
        assertEquals("12", got)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun closesOfTheSmallDialogsAndScreens() {
        var confirmed = false
        val confirm = ConnectConfirmDialog(host).apply { onConfirm = { confirmed = true }; show() }
        confirm.btnConfirm.performClick()
        assertTrue(confirmed && !confirm.isShowing)
        val notice = NoticeDialog(host, "hi").apply { show() }
        notice.tvOk.performClick()
        assertFalse(notice.isShowing)
        val cancelable = CancelableDialog(host).apply { show() }
        cancelable.ivClose.performClick()
        assertFalse(cancelable.isShowing)
        val info = InfoDialogFragment().also { it.show(host.supportFragmentManager, "info") }
        idle()
        info.requireView().performClick()
        idle()
        assertFalse(info.isAdded)
        val back = Robolectric.buildActivity(Screen::class.java).setup().get()
        back.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0).performClick()
        assertTrue(back.isFinishing)
    }

    @Test
    fun previewShowsProgressFadesItsOverlayAndCloses() {
        val a = Robolectric.buildActivity(PreviewActivity::class.java).setup().get()
        LambdaCallback(a, 16).invoke(0.5f)
        assertEquals(50, a.progressBar.progress)
        LambdaCallback(a, 16).invoke(1f)
        assertEquals(View.GONE, a.progressBar.visibility)
        idle(3500)
        assertEquals(0f, a.overlay.alpha)
        find<androidx.appcompat.widget.AppCompatImageView>(a.window.decorView)!!.performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun topMessageAndGoldBeanHideThemselves() {
        var tapped = false
        val msg = TopMessage(host, "notice")
        msg.messageView().onBtnClickListener = { tapped = true }
        msg.show()
        msg.messageView().btn.performClick()
        assertTrue(tapped)
        val bean = LiveGetGoldBeanView(host).also { msg.container().addView(it) }
        bean.show()
        idle(3100)
        assertNull(msg.messageView().parent)
        assertEquals(View.GONE, bean.visibility)
    }

    @Test
    fun anchorPageListsItsVideosAndTheTapPlaysThemInThePreview() {
        val intent = android.content.Intent(app, AnchorInfoActivity::class.java).putExtra("data_uid", 900001)
        val page = Robolectric.buildActivity(AnchorInfoActivity::class.java, intent).setup().get()
        waitFor { page.videoView.videos.isNotEmpty() }
        assertEquals(listOf("https://media.local/v/900001.mp4"), page.videoView.videos)
        page.videoView.ivPlay.performClick()
        val preview = Robolectric.buildActivity(VideoPreviewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle()
        val c = preview.controller
        val holder = c.recyclerView.findViewHolderForAdapterPosition(0) as VideoViewHolder
        assertEquals(View.GONE, holder.cover.visibility)
        assertEquals(holder.playerContainer, c.player.surface.parent)
        assertEquals(page.videoView.videos[0], c.player.uri.toString())
        waitFor { events("video_prepare").isNotEmpty() }
    }

    @Test
    fun imageLoadSetsTheDecodedImageOrTheErrorImage() {
        val out = ByteArrayOutputStream()
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out)
        val ok = ImageView(host)
        ImageLoadRequest().apply { iv = ok; bytes = out.toByteArray(); placeholder = ColorDrawable(1); circle = true }.load()
        assertTrue(ok.drawable is ColorDrawable)
        waitFor { ok.drawable is BitmapDrawable }
        val bad = ImageView(host)
        ImageLoadRequest().apply { iv = bad; url = AppServer.start() + "none.png"; errorRes = R.drawable.ic_close }.load()
        waitFor { bad.drawable != null }
        assertTrue(bad.drawable is android.graphics.drawable.GradientDrawable)
        host.finish()
        val gone = ImageView(host)
        ImageLoadRequest().apply { iv = gone; bytes = out.toByteArray() }.load()
        Thread.sleep(200)
        idle()
        assertNull(gone.drawable)
    }

    @Test
    fun pickerSwitchesFolderTogglesMediaAndConfirmsOnlyASelection() {
        val f = add(SelectedMediaFragment()).also { it.attachViews(host) }
        val cb = SelectorCallbacks(f)
        ClickDispatcher(FolderAdapter().apply { listener = cb }, 0, LocalMediaFolder(5L, "Camera")).onClick(null)
        assertEquals("Camera", f.titleBar.text.toString())
        assertEquals(5L, f.config.currentFolder.bucketId)
        val holder = MediaGridHolder(cb, View(host), ImageView(host))
        val bar = SelectorBar(host)
        ClickDispatcher(f, bar).onClick(bar)
        assertFalse(host.isFinishing)
        ClickDispatcher(holder, LocalMedia(), 0).onClick(holder.selectView)
        assertTrue(holder.selectView.isSelected)
        ClickDispatcher(f, bar).onClick(bar)
        assertTrue(host.isFinishing)
    }

    @Test
    fun guardedClickPassesOncePerHalfSecond() {
        var n = 0
        val v = View(host)
        val r = ClickRouter(View.OnClickListener { n++ }, 1)
        r.onClick(v)
        r.onClick(v)
        assertEquals(1, n)
        idle(600)
        r.onClick(v)
        assertEquals(2, n)
    }

    @Test
    fun titleBarRightActionAndBack() {
        var right = 0
        val title = com.lib.common.widget.CommonTitleView(host)
        title.onRightTitleClickListener = { right++ }
        title.tvRight.performClick()
        assertEquals(1, right)
        title.ivBack.performClick()
        assertTrue(host.isFinishing)
    }

    @Test
    fun anchorRouteErrorEventAndMineItemsCallbacks() {
        val card = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/me/anchor_info")
        LambdaCallback(com.lib.common.http.api.live.AnchorBean(uid = 900001), 1).invoke(card)
        assertEquals(900001, card.extras.getInt("data_uid"))
        assertEquals(1, card.extras.getInt("source"))
        val vm = com.lib.common.viewmodel.CommonViewModel()
        vm.errorEvent.k(com.lib.common.http.Errors.NetworkError(1, "x"))
        LambdaCallback(vm, 2).invoke(com.lib.common.http.Errors.NetworkError(2, "y"))
        assertNull(vm.errorEvent.value)
        val mine = com.lib.mine.viewmodel.MineViewModel().apply { items.add("row") }
        LambdaCallback(mine, 12).invoke(null)
        assertTrue(mine.items.isEmpty())
    }
}
