/*
 * Drives LoginActivity against the local AppServer, whose state is reset before each test. The
 * login helper types an account and password and taps the button; results are read from toasts,
 * the view model's error, stored preferences, server tokens and started activities. One test
 * covers a rejected password; the other deletes the account from settings and then logs in again,
 * which must ask for a restore before reaching the main screen.
 */
package com.lib.login

import android.content.Intent
import android.view.View
import com.lib.main.MainActivity
import com.lib.mine.activity.SettingActivity
import com.selretor.meet.R
import com.selretor.meet.SplashActivity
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
import org.robolectric.shadows.ShadowToast
import prefs.PreferenceUtils
import server.AppServer
import server.ServerState
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @Before
    fun setUp() {
        AppServer.start()
        ServerState.reset()
    }

    /**
     * Robolectric removes each intent it returns, so every call consumes one started activity and
     * returns null when none are left.
     */
    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun login(account: String, password: String): LoginActivity {
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        a.binding.etAccount.setText(account)
        a.binding.etPassword.setText(password)
        a.binding.btnLogin.performClick()
        return a
    }

    @Test
    fun wrongPasswordToastsError() {
        val a = login("test", "bad")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Incorrect account or password", ShadowToast.getTextOfLatestToast())
        // The server's rejection code is kept in the view model's loginError.
        assertEquals(1003, a.viewModel.loginError.value!!.code)
        assertNull(nextStarted())
    }

    @Test
    fun settingsDeletesTheAccountThenLoginAsksToRestore() {
        login("test", "123456")
        waitFor { PreferenceUtils.getString("key_token", "").isNotEmpty() }
        // Throws away the intent of the first login, so the next one read comes from the deletion.
        nextStarted()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.binding.aboutInfoView.performClick()
        // The about entry opens a dialog whose btn_chat2 button confirms the deletion.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_chat2)!!.performClick()
        var next: Intent? = null
        // Keeps polling until an activity has been started.
        waitFor { next = nextStarted(); next != null }
        assertEquals(SplashActivity::class.java.name, next!!.component!!.className)
        // Deletion sets key_delete_account and clears the token on the device and on the server.
        assertTrue(PreferenceUtils.getBoolean("key_delete_account", false))
        assertEquals("", PreferenceUtils.getString("key_token", ""))
        assertTrue(ServerState.tokens.isEmpty())
        settings.binding.titleView.ivBack.performClick()
        assertTrue(settings.isFinishing)

        login("test", "123456")
        // With key_delete_account set, login shows a restore dialog at once and starts nothing.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertNull(nextStarted())
        // btn_chat restores the account: it clears the flag, and login goes on to MainActivity.
        dialog.findViewById<View>(R.id.btn_chat)!!.performClick()
        assertFalse(PreferenceUtils.getBoolean("key_delete_account", true))
        waitFor { next = nextStarted(); next?.component?.className == MainActivity::class.java.name }
    }
}
