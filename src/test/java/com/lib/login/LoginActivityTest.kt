package com.lib.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.dialog.AccountActionDialog
import callbacks.ActivityCallback
import com.lib.main.MainActivity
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

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @Before
    fun setUp() {
        AppServer.start()
        ServerState.reset()
    }

    private fun waitFor(cond: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(50)
        }
    }

    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun login(account: String, password: String): LoginActivity {
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        a.binding.etAccount.setText(account)
        a.binding.etPassword.setText(password)
        a.binding.btnLogin.performClick()
        return a
    }

    @Test
    fun accountLoginOpensMain() {
        val a = login("test", "123456")
        var next: Intent? = null
        waitFor { next = nextStarted(); next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertEquals("PAGE_LOGIN", next!!.getStringExtra("data_from_source"))
        assertTrue(PreferenceUtils.getString("key_token", "").isNotEmpty())
        assertTrue(a.isFinishing)
    }

    @Test
    fun wrongPasswordToastsError() {
        val a = login("test", "bad")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Incorrect account or password", ShadowToast.getTextOfLatestToast())
        assertEquals(1003, a.viewModel.loginError.value!!.code)
        assertNull(nextStarted())
    }

    @Test
    fun deletedAccountRestoresThenLogsIn() {
        PreferenceUtils.putBoolean("key_delete_account", true)
        login("test", "123456")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btn_chat)!!.performClick()
        assertFalse(PreferenceUtils.getBoolean("key_delete_account", true))
        var next: Intent? = null
        waitFor { next = nextStarted(); next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun deleteAccountClearsTokenAndRestarts() {
        val a = login("test", "123456")
        waitFor { PreferenceUtils.getString("key_token", "").isNotEmpty() }
        nextStarted()
        val host: Activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        AccountActionDialog(host, 0).apply { onConfirm = ActivityCallback(host, 29) }.show()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_chat2)!!.performClick()
        var next: Intent? = null
        waitFor { next = nextStarted(); next != null }
        assertEquals(SplashActivity::class.java.name, next!!.component!!.className)
        assertTrue(PreferenceUtils.getBoolean("key_delete_account", false))
        assertEquals("", PreferenceUtils.getString("key_token", ""))
        assertTrue(ServerState.tokens.isEmpty())
        assertTrue(a.isFinishing)
    }
}
