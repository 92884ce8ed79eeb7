/*
 * Extension handlers on MainActivity for tab switching, the chat red point, the sign-in entry, and
 * events that each take an untyped value. Unread counts flow from RongYunUtils into
 * mainViewModel.unreadCount. Sign data is kept in MainViewModel.currentSignData, and token loss
 * restarts the app from the splash screen.
 */
package com.lib.main.ext

import android.app.Dialog
import android.content.Intent
import android.view.View
import com.lib.common.utils.RouteUtils
import androidx.fragment.app.Fragment
import app.dispatch.ClickDispatcher
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.common.http.api.login.UserInfo
import com.lib.common.http.api.sign.SignData
import com.lib.common.modules.match.IMatchProvider
import com.lib.common.rong.RongYunUtils
import com.lib.common.tab.MainTab
import com.lib.common.utils.LiveUtils
import com.lib.common.viewmodel.MainViewModel
import com.lib.connect.fragment.MatchFragment
import com.lib.main.MainActivity
import com.lib.mine.fragment.MineFragment
import com.lib.ne.NearbyFragment
import com.selretor.meet.SplashActivity
import io.rong.imlib.model.Message
import prefs.PreferenceUtils
import rtc.RtcEngineHolder

fun MainActivity.updateUnReadPoint(show: Boolean) =
    binding.navigationBar.setRedPoint(MainTab.CHAT.ordinal, show)

fun MainActivity.updateUnReadCount() =
    RongYunUtils.getTotalUnreadCount { mainViewModel.unreadCount.postValue(it) }

fun MainActivity.updateSwitchAnimations(anims: List<String>) = binding.navigationBar.setTabAnimations(anims)

fun MainActivity.customSwitchAnimation(on: Boolean) = binding.navigationBar.setCustomSwitchAnimation(on)

/**
 * Shows the sign-in entry for loaded sign data (hides it for none) and, when the data asks for it,
 * the sign dialog.
 */
fun MainActivity.showSignDialog(d: SignData?) {
    val entry = binding.signEntry
    if (d == null) {
        entry.visibility = View.GONE
        return
    }
    MainViewModel.currentSignData = d
    entry.visibility = View.VISIBLE
    // The listener is set only once; later sign data only updates the stored data and the
    // visibility.
    if (!entry.hasOnClickListeners()) entry.setOnClickListener(ClickDispatcher(13, entry, this))
    // isShow is nullable, so only an explicit true opens the dialog, and only while the activity
    // is not finishing.
    if (d.isShow == true && !isFinishing) {
        // The source is "im" on the chat tab and "match" on every other tab.
        val from = if (mainViewModel.currentTab.value == MainTab.CHAT) "im" else "match"
        ARouter.getInstance().navigation(IMatchProvider::class.java).showSignDialog(this, d, from)
    }
}

/**
 * Dismisses the value only when it is a Dialog that is showing; anything else is ignored.
 */
fun MainActivity.hideMatchSearchDialog(v: Any?) {
    (v as? Dialog)?.takeIf { it.isShowing }?.dismiss()
}

/** A route path is opened; an IM message is stored as unread. */
fun MainActivity.routerDeliver(v: Any?) {
    // Only strings that start with "/" count as routes; other strings and other types do nothing.
    if (v is String && v.startsWith("/")) {
        RouteUtils.navigate(v)
    } else if (v is Message) {
        RongYunUtils.insertSystemMessage(v)
        // Recounts unread messages so the inserted message shows in the total.
        updateUnReadCount()
    }
}

fun MainActivity.onMessage(v: Any?) = updateUnReadCount()

fun MainActivity.liveUserPurchase(v: Any?) = mainViewModel.refresh()

fun MainActivity.leaveLink(v: Any?) {
    RtcEngineHolder.leaveChannel()
    musicPlayer.stop()
}

fun MainActivity.setProp(v: Any?) {
    // An Int becomes the stored user's match card count; any other value makes the view model
    // refresh.
    if (v is Int) {
        LiveUtils.saveUser(LiveUtils.getUser().also { it.matchCardNum = v })
    } else {
        mainViewModel.refresh()
    }
}

fun MainActivity.liveSubSuccess(v: Any?) {
    // Reloads the sign data as well as the general refresh.
    mainViewModel.requestSignData()
    mainViewModel.refresh()
}

fun MainActivity.sendMsgTriggerRobot(v: Any?) {
    (v as? Number)?.let { sharedViewModel.triggerRobot(it.toLong()) }
}

fun MainActivity.tokenFailed(v: Any?) = backToSplash()

fun MainActivity.tokenEmpty(v: Any?) = backToSplash()

/** Drops the login and restarts from the splash screen, once. */
private fun MainActivity.backToSplash() {
    // After the first call's finish(), isFinishing stops a second token event from opening another
    // splash screen.
    if (isFinishing) return
    PreferenceUtils.putString("key_token", "")
    LiveUtils.saveUser(UserInfo())
    // NEW_TASK together with CLEAR_TASK removes every activity in the task, so back cannot return
    // to the old login.
    startActivity(Intent(this, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    finish()
}

/** Shows the page of tab [pos] (adding it the first time) and hides the others. */
fun MainActivity.switchTab(pos: Int): Boolean {
    // An out-of-range position returns false and changes nothing. For example, pos 4 fails with
    // the four tabs handled below.
    val tab = MainTab.entries.getOrNull(pos) ?: return false
    mainViewModel.currentTab.value = tab
    val fm = supportFragmentManager
    val tx = fm.beginTransaction()
    // Pages are tagged with their tab's name, so each tab has at most one page, created on its
    // first visit.
    MainTab.entries.filter { it != tab }.forEach { t -> fm.findFragmentByTag(t.name)?.let { tx.hide(it) } }
    val page = fm.findFragmentByTag(tab.name)
    if (page == null) {
        val created = when (tab) {
            MainTab.Match -> MatchFragment()
            MainTab.Nearby -> NearbyFragment()
            MainTab.CHAT -> Fragment()
            MainTab.Me -> MineFragment()
        }
        tx.add(binding.fragmentContainer.id, created, tab.name)
    } else {
        tx.show(page)
    }
    // Lets the switch go through even after state is saved, though that change can be lost if the
    // activity is restored.
    tx.commitAllowingStateLoss()
    return true
}
