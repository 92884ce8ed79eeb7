/*
 * Robolectric tests of the splash screen against the app server. They cover agreement gating for
 * Start chat and account login, device sign-in, the visitor fallback when config fails, the policy
 * links, and restoring a deleted account. setUp starts the server and resets its state. Some tests
 * swap a route for one that throws ApiError, and tearDown calls LoginRoutes.register() after every
 * test. Screens are launched through launch() or launchOffline(), and navigation is read with
 * nextStarted(), which pops one started intent at a time, so the order of calls decides which
 * intent a test sees.
 */
package com.selretor.meet

import android.content.Intent
import android.text.Spanned
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.lib.login.LoginActivity
import com.lib.main.MainActivity
import web.WebPageActivity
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
import prefs.PreferenceUtils
import server.ApiError
import server.AppServer
import server.LoginRoutes
import server.ServerState
import testing.reported
import testing.waitFor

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

    /**
     * /main/config answers 500 before launch, so the splash never loads its config.
     */
    private fun launchOffline(): SplashActivity {
        AppServer.route("/main/config") { throw ApiError(500, "down") }
        return launch()
    }

    private fun launch(): SplashActivity {
        // The manifest's launcher intent, as a home screen tap would send it; the !! fails when no
        // launcher exists.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    /**
     * Pops one intent per call, or returns null when none is left.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    private fun startChat(a: SplashActivity) = a.findViewById<TextView>(R.id.btn_start_chat)!!.performClick()

    private fun agree(a: SplashActivity) {
        // Sets the checked state directly rather than tapping the box.
        a.findViewById<CheckBox>(R.id.cb_agree)!!.isChecked = true
    }

    @Test
    fun startChatNeedsAgreementThenSignsInWithTheDevice() {
        val a = launch()
        waitFor { a.configLoaded }
        assertEquals(View.VISIBLE, a.textSplashAccountLogin.visibility)
        startChat(a)
        // The tap without agreement is still reported, but it starts nothing and registers no
        // user.
        waitFor { reported("login_startchat_login_click") }
        assertNull(nextStarted())
        assertTrue(ServerState.users.isEmpty())
        agree(a)
        // With a condition that is always true, waitFor returns after one step, so 600 ms of clock
        // pass before the second tap.
        waitFor(600) { true }
        startChat(a)
        var next: Intent? = null
        // Polls, keeping each popped intent, until one appears.
        waitFor { next = nextStarted(); next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(PreferenceUtils.getString("key_token", "").isNotEmpty())
        assertTrue(a.isFinishing)
        // Exactly one user: the device sign-in registered once.
        assertEquals(1, ServerState.users.size)
        val uid = ServerState.users.values.first().uid
        // Matches on the JSON text, so the login event must hold the new uid right after its
        // action.
        waitFor { reported("login_startchat_login_success") && ServerState.events.toList().any { it.toString().contains("\"action\":\"login\",\"uid\":$uid") } }
    }

    @Test
    fun accountLoginOpensTheLoginScreenOnceAgreed() {
        val a = launch()
        waitFor { a.configLoaded }
        a.textSplashAccountLogin.performClick()
        // Without agreement, the tap opens nothing.
        assertNull(nextStarted())
        agree(a)
        a.textSplashAccountLogin.performClick()
        val next = nextStarted()!!
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // The login screen is built by hand from the recorded intent.
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        login.binding.etAccount.setText("test")
        login.binding.etPassword.setText("123456")
        login.binding.btnLogin.performClick()
        var main: Intent? = null
        waitFor { main = nextStarted(); main != null }
        assertEquals(MainActivity::class.java.name, main!!.component!!.className)
        // MainActivity is told that it came from the login page.
        assertEquals("PAGE_LOGIN", main!!.getStringExtra("data_from_source"))
        waitFor { reported("login_accountlogin_login_success") && reported("login") }
    }

    @Test
    fun configFailureShowsVisitorLoginWhichLogsIn() {
        val a = launchOffline()
        // With config down, the visitor entry becomes visible while configLoaded stays false.
        waitFor { a.textSplashVisitorLogin.visibility == View.VISIBLE }
        assertFalse(a.configLoaded)
        a.textSplashVisitorLogin.performClick()
        var next: Intent? = null
        waitFor { next = nextStarted(); next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun deviceLoginFailureHidesBackground() {
        // Device registration answers 500, so the sign-in fails after agreement.
        AppServer.route("/user/uuid_register") { throw ApiError(500, "busy") }
        val a = launch()
        agree(a)
        startChat(a)
        // The failure hides the background, clears loggingIn and starts no screen.
        waitFor { a.viewSplashBg.visibility == View.GONE }
        assertFalse(a.viewModel.loggingIn)
        assertNull(nextStarted())
    }

    @Test
    fun policyLinkOpensWebPage() {
        val a = launchOffline()
        val text = a.findViewById<TextView>(R.id.tv_policy)!!.text as Spanned
        // The text holds two clickable policy spans; the User Agreement span is told apart by its
        // start offset.
        val spans = text.getSpans(0, text.length, PolicyClickableSpan::class.java)
        assertEquals(2, spans.size)
        // Clears any intent started during launch, so the next pop is the link's.
        nextStarted()
        spans.first { text.getSpanStart(it) == text.indexOf("User Agreement") }.onClick(a.findViewById(R.id.tv_policy)!!)
        val next = nextStarted()!!
        assertEquals(WebPageActivity::class.java.name, next.component!!.className)
        assertEquals("User Agreement", next.getStringExtra("title"))
        // The link's title is its text, and its url ends with agreement.
        assertTrue(next.getStringExtra("url")!!.endsWith("agreement"))
    }

    @Test
    fun deletedAccountRestoresThenSignsIn() {
        // Set before launch, so the splash sees a deleted account.
        PreferenceUtils.putBoolean("key_delete_account", true)
        val a = launchOffline()
        agree(a)
        startChat(a)
        // Start chat shows a dialog instead of navigating.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertNull(nextStarted())
        dialog.findViewById<View>(R.id.btn_chat)!!.performClick()
        assertFalse(dialog.isShowing)
        // The default of true makes a missing key fail too, so only a stored false passes.
        assertFalse(PreferenceUtils.getBoolean("key_delete_account", true))
        var next: Intent? = null
        waitFor { next = nextStarted(); next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
    }
}
