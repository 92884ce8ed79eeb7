package com.selretor.meet

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.lib.login.LoginActivity
import com.lib.main.MainActivity
import l3.WebPageActivity
import org.junit.After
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import prefs.PreferenceUtils
import server.ApiError
import server.AppServer
import server.LoginRoutes
import server.ServerState

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppServer.start()
        ServerState.reset()
    }

    @After
    fun tearDown() = LoginRoutes.register()

    /** A failed config keeps the debug build from logging in by itself. */
    private fun launchOffline(): SplashActivity {
        AppServer.route("/main/config") { throw ApiError(500, "down") }
        return launch()
    }

    private fun launch(): SplashActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    private fun waitFor(cond: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(50)
        }
    }

    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    @Test
    fun configThenDeviceLoginOpensMain() {
        val a = launch()
        var next: Intent? = null
        waitFor { next = nextStarted(); next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(a.configLoaded)
        assertEquals(View.VISIBLE, a.textSplashAccountLogin.visibility)
        assertTrue(PreferenceUtils.getString("key_token", "").isNotEmpty())
        assertTrue(a.isFinishing)
        assertEquals(1, ServerState.users.size)
    }

    @Test
    fun configFailureShowsVisitorLoginWhichLogsIn() {
        val a = launchOffline()
        waitFor { a.textSplashVisitorLogin.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, a.textSplashVisitorLogin.visibility)
        assertFalse(a.configLoaded)
        a.textSplashVisitorLogin.performClick()
        var next: Intent? = null
        waitFor { next = nextStarted(); next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun deviceLoginFailureHidesBackground() {
        AppServer.route("/user/uuid_register") { throw ApiError(500, "busy") }
        val a = launch()
        waitFor { a.viewSplashBg.visibility == View.GONE }
        assertEquals(View.GONE, a.viewSplashBg.visibility)
        assertFalse(a.viewModel.loggingIn)
    }

    @Test
    fun policyLinkOpensWebPage() {
        val a = launchOffline()
        val text = a.findViewById<TextView>(R.id.tv_policy)!!.text as Spanned
        val spans = text.getSpans(0, text.length, PolicyClickableSpan::class.java)
        assertEquals(2, spans.size)
        nextStarted()
        spans.first { text.getSpanStart(it) == text.indexOf("User Agreement") }.onClick(a.findViewById(R.id.tv_policy)!!)
        val next = nextStarted()!!
        assertEquals(WebPageActivity::class.java.name, next.component!!.className)
        assertEquals("User Agreement", next.getStringExtra("title"))
        assertTrue(next.getStringExtra("url")!!.endsWith("agreement"))
    }

    @Test
    fun startChatNeedsAgreement() {
        val a = launchOffline()
        val start = a.findViewById<TextView>(R.id.btn_start_chat)!!
        start.performClick()
        assertNull(nextStarted())
        a.findViewById<CheckBox>(R.id.cb_agree)!!.isChecked = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        start.performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun deletedAccountRestoresBeforeLogin() {
        PreferenceUtils.putBoolean("key_delete_account", true)
        val a = launchOffline()
        a.findViewById<CheckBox>(R.id.cb_agree)!!.isChecked = true
        a.findViewById<TextView>(R.id.btn_start_chat)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertNull(nextStarted())
        dialog.findViewById<View>(R.id.btn_chat)!!.performClick()
        assertFalse(dialog.isShowing)
        assertFalse(PreferenceUtils.getBoolean("key_delete_account", true))
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
    }
}
