/*
 * Hosts the app's main tabbed screen, reached by the "/app/main" route, and turns global events
 * into UI updates and view-model calls. initData starts MainViewModel loading, forwards GlobalData
 * events to ChatLiveRtcHandler, reports the push token and handles the launching intent. setupView
 * binds the navigation bar, observes MainViewModel state and subscribes to many BusUtils keys,
 * passing most payloads to extension functions in com.lib.main.ext. onCreate, setupView and
 * onStart share createTime, initTime and started to report startup timings, each measured from the
 * previous stamp. onNewIntent reuses handleIntent, and onDestroy undoes the listener and
 * AnchorManager setup made earlier.
 */
package com.lib.main

import android.Manifest
import android.content.Intent
import android.os.Bundle
import com.lib.common.utils.RouteUtils
import androidx.activity.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.firebase.messaging.FirebaseMessaging
import com.lib.anchor.AnchorManager
import com.lib.anchor.ext.showABTestRechargeSuccessDialog
import com.lib.anchor.viewmodel.AnchorViewModel
import com.lib.common.component.BaseActivity
import com.lib.common.controller.CommonMusicPlayerController
import com.lib.common.entity.LiveUser
import com.lib.common.http.api.sign.SignData
import com.lib.common.modules.match.IMatchProvider
import com.lib.common.rong.RongYunUtils
import com.lib.common.tab.MainTab
import com.lib.common.utils.BusUtils
import com.lib.common.utils.DataReportUtil
import com.lib.common.utils.GlobalData
import com.lib.common.utils.PermissionUtils
import com.lib.common.viewmodel.ChatLiveRtcHandler
import com.lib.common.viewmodel.MainViewModel
import com.lib.common.viewmodel.PaymentViewModel
import com.lib.main.ext.customSwitchAnimation
import com.lib.main.ext.hideMatchSearchDialog
import com.lib.main.ext.leaveLink
import com.lib.main.ext.liveSubSuccess
import com.lib.main.ext.liveUserPurchase
import com.lib.main.ext.onMessage
import com.lib.main.ext.routerDeliver
import com.lib.main.ext.sendMsgTriggerRobot
import com.lib.main.ext.setProp
import com.lib.main.ext.showSignDialog
import com.lib.main.ext.switchTab
import com.lib.main.ext.tokenEmpty
import com.lib.main.ext.tokenFailed
import com.lib.main.ext.updateSwitchAnimations
import com.lib.main.ext.updateUnReadCount
import com.lib.main.ext.updateUnReadPoint
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityMainBinding
import dialog.PermissionDialog
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navigation.OnNavigationListener
import permission.ArrayUtils
import permission.PermissionChecker
import prefs.PreferenceUtils
import rtc.RtcEngineHolder
import util.observeData

@Route(path = "/app/main")
@AndroidEntryPoint
class MainActivity : BaseActivity(), OnNavigationListener {

    val mainViewModel by viewModels<MainViewModel>()
    val sharedViewModel by viewModels<ChatLiveRtcHandler>()
    private val contentViewModel by viewModels<PaymentViewModel>()
    private val anchorViewModel by viewModels<AnchorViewModel>()
    private var lastBackPressTime: Long = 0L

    @Autowired(name = "data_from_source")
    @JvmField
    var dataSource: String = ""

    val binding: ActivityMainBinding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }

    val musicPlayer: CommonMusicPlayerController by lazy {
        CommonMusicPlayerController(this)
    }

    /**
     * Added to UtilsActivityLifecycleImpl's status listeners in onCreate and removed in onDestroy;
     * being lazy, it is built on that first use in onCreate.
     */
    private val appStatusListener: MainAppStatusListener by lazy {
        MainAppStatusListener(this)
    }

    var firstShow = true

    override fun initData() {
        val viewModel = mainViewModel
        // refresh is handed to prepare as a callback, so MainViewModel decides when it runs, while
        // load starts right away.
        viewModel.prepare { viewModel.refresh() }
        viewModel.load()
        lifecycleScope.launch {
            // Collection starts once the lifecycle reaches CREATED and is cancelled on destroy;
            // lifecycleScope runs it on the main thread, so handleEvent is called there.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                GlobalData.eventFlow.collect {
                    sharedViewModel.handleEvent(it)
                }
            }
        }
        AnchorManager.register(this)

        // The token request completes asynchronously; a failed request still calls
        // updatePushToken, with an empty token.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            val token = if (it.isSuccessful) {
                it.result
            } else {
                ""
            }
            mainViewModel.updatePushToken(token)
        }
        // Only the launching intent is handled here; intents delivered to an existing instance
        // arrive through onNewIntent.
        handleIntent(intent)

        // Runs only while the preference flag is unset, and the flag is written whether or not the
        // dialog appears, so this check happens once per saved preferences.
        if (!PreferenceUtils.getBoolean("IS_FIRST_REGISTER_FOR_PERMISSION", false)) {
            // The dialog appears if any one of the notification, microphone or camera permissions
            // is missing.
            if (!PermissionUtils.hasNotificationPermission(this) || !PermissionUtils.hasMicrophonePermission(this) ||
                !PermissionChecker.isGranted(this, ArrayUtils.asList(Manifest.permission.CAMERA))
            ) {
                PermissionDialog(this, true).show()
            }
            PreferenceUtils.putBoolean("IS_FIRST_REGISTER_FOR_PERMISSION", true)
        }
    }

    override fun bindEvents() {
        BusUtils.get("event_login_success").observeIn(lifecycleScope) {
        }

        val entryView = binding.entryView
        entryView.setOnClickListener {
            contentViewModel.triggerAbTest("abtest/rcg")
        }
    }

    /**
     * started limits the mainOnStart report to the first onStart; createTime and initTime are
     * millisecond stamps taken in onCreate and setupView.
     */
    private var started = false
    private var createTime = 0L
    private var initTime = 0L

    override fun setupView() {
        initTime = System.currentTimeMillis()
        // Reports the gap from onCreate's stamp, for example createTime 1000 and initTime 1350
        // give a time of 350.
        DataReportUtil.report(mapOf("action" to "mainInitView", "time" to initTime - createTime))
        musicPlayer.autoPlay = false
        setContentView(binding.rootView)
        binding.navigationBar.setOnNavigationListener(this)
        // Match is the starting tab; selectedTab and the event_update_selected_tab bus key can
        // move the selection later.
        binding.navigationBar.setPosition(MainTab.Match.ordinal)
        var anchorLevel: Any? = null
        val viewModel = mainViewModel
        observeData(this, viewModel.navVisible) {
            binding.navigationBar.setVisibilityWithAnim(it)
        }
        observeData(this, viewModel.selectedTab) {
            binding.navigationBar.setPosition(it)
        }
        // This observer and unreadObserver below drive the same unread dot, one from the
        // instance's unreadCount and one from the shared total.
        observeData(this, viewModel.unreadCount) {
            updateUnReadPoint(it > 0)
        }
        observeData(this, viewModel.tabAnimations) {
            updateSwitchAnimations(it)
        }
        observeData(this, viewModel.switchAnimation) {
            customSwitchAnimation(it)
        }
        observeData(this, mainViewModel.message) {
        }

        // Observed forever, so both observers are removed when the activity is destroyed
        val signObserver = Observer<SignData?> { showSignDialog(it) }
        val unreadObserver = Observer<Int> { updateUnReadPoint(it > 0) }
        mainViewModel.signData.observeForever(signObserver)
        // totalUnread is read from the MainViewModel companion rather than the instance, so it
        // outlives this activity and its observer has to be removed explicitly.
        MainViewModel.totalUnread.observeForever(unreadObserver)
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                mainViewModel.signData.removeObserver(signObserver)
                MainViewModel.totalUnread.removeObserver(unreadObserver)
            }
        })

        // Turns off looping on both the player wrapper and its MediaPlayer, so a sound plays once.
        musicPlayer.player.apply {
            looping = false
            mediaPlayer.isLooping = false
        }

        BusUtils.get("match_search_begin").observeIn(lifecycleScope) {
            hideMatchSearchDialog(it)
        }
        BusUtils.get("match_search_over").observeIn(lifecycleScope) {
            // Only an explicit true closes the activity; null or any other payload is ignored.
            if (it as? Boolean == true) {
                finish()
            }
        }
        BusUtils.get("event_update_selected_tab").observeIn(lifecycleScope) {
            // Bus payloads are untyped, so the tab index is used only when it is an Int.
            if (it is Int) {
                binding.navigationBar.setPosition(it)
            }
        }
        BusUtils.get("im_connect_success").observeIn(lifecycleScope) {
            updateUnReadCount()
        }

        BusUtils.get("send_system_user_message").observe(this) {
            routerDeliver(it)
        }
        BusUtils.get("event_subscribe_success").observeIn(lifecycleScope) {
        }
        BusUtils.get("im_clear_unread_count").collectIn(lifecycleScope) {
            if (it is LiveUser) {
                // Clears unread status in the private RongCloud conversation whose target id is
                // the user's uid as a string.
                RongIMClient.getInstance()
                    .clearMessagesUnreadStatus(
                        Conversation.ConversationType.PRIVATE,
                        it.uid.toString()
                    )
            }
        }
        BusUtils.get("receive_all_message").observeIn(lifecycleScope) {
            onMessage(it)
        }

        BusUtils.get("EVENT_LEAVE_LINK").observe(this) {
            leaveLink(it)
        }

        BusUtils.get("event_end_robot_video_live").observe(this) {
            sharedViewModel.onReleaseRobotVideoLive()
        }
        BusUtils.get("event_live_purchase_change").observe(this) {
            liveUserPurchase(it)
        }
        BusUtils.get("event_prop_card_change_resp").observe(this) {
            setProp(it)
        }
        BusUtils.get("event_subscribe_success_and_sign").observe(this) {
            liveSubSuccess(it)
        }
        BusUtils.get("event_anchor_level_upload").observe(this) {
            anchorLevel = it
        }

        BusUtils.get("event_live_user_coin_change").observe(this) {
        }
        BusUtils.get("event_match_ship_finish").observe(this) {
            sharedViewModel.anchorMatched(it)
        }

        BusUtils.get("event_anchor_lv_config_null").observe(this) {
            sharedViewModel.anchorLvConfigNull()
        }

        BusUtils.get("event_trigger_robot").observe(this) {
            // Only a Long payload reaches triggerRobot; other types are dropped.
            if (it is Long) {
                sharedViewModel.triggerRobot(it)
            }
        }
        BusUtils.get("event_call_anchor_finish_purchase").observe(this) {
            // Only a payload equal to 1 ends the call, and callAnchorFinish then receives null.
            if (it == 1) {
                sharedViewModel.callAnchorFinish(null)
            }
        }
        BusUtils.get("event_send_msg_trigger_robot").observe(this) {
            sendMsgTriggerRobot(it)
        }
        BusUtils.get("event_quit_coin_recharge_finish").observe(this) {
            sharedViewModel.closeCoinRecharge()
        }
        BusUtils.get("event_token_fail").observe(this) {
            tokenFailed(it)
        }
        BusUtils.get("event_token_is_empty").subscribe(this) {
            tokenEmpty(it)
        }

        BusUtils.get("EVENT_AB_TEST_RECHARGE_SUCCESS").observe(this) {
            if (it is LiveUser) {
                showABRechargeSuccessDialog(it)
            }
        }
        // Refreshes the unread count only when the callback reports true.
        RongYunUtils.getChatUnreadCount {
            if (it) {
                updateUnReadCount()
            }
        }
        contentViewModel.load()

        lifecycleScope.launch {
            delay(5_000)
        }

        observeData(this, mainViewModel.promotion) {
        }

        // Initialises the RTC engine on the IO dispatcher so its setup stays off the main thread;
        // a missing agora config yields an empty app id.
        lifecycleScope.launch(Dispatchers.IO) {
            RtcEngineHolder.init(
                GlobalData.getConfig().agoraConfig?.appId ?: ""
            )
        }
    }

    /**
     * A first press, or one more than 2000 ms after the last, sends the task to the home screen
     * without finishing it, whatever the back stack size; a second press within 2000 ms runs the
     * default back handling. Example: presses at 10000 and 11500 ms differ by 1500, so the second
     * calls super.onBackPressed.
     */
    override fun onBackPressed() {
        val now = System.currentTimeMillis()
        val backStackCount = supportFragmentManager.backStackEntryCount
        when {
            now - lastBackPressTime < 2000 -> {
                super.onBackPressed()
            }
            else -> {
                lastBackPressTime = now
                when {
                    backStackCount > 1 -> {
                        val intent = Intent(Intent.ACTION_MAIN).apply {
                            addCategory(Intent.CATEGORY_HOME)
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        startActivity(intent)
                    }

                    else -> {
                        // 切回桌面
                        val intent = Intent(Intent.ACTION_MAIN).apply {
                            addCategory(Intent.CATEGORY_HOME)
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        startActivity(intent)
                    }
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Stamped before super.onCreate, so the mainInitView delta also covers the base class's
        // creation work.
        createTime = System.currentTimeMillis()
        super.onCreate(savedInstanceState)
        com.blankj.utilcode.util.UtilsActivityLifecycleImpl.INSTANCE.mStatusListeners.add(appStatusListener)
        com.blankj.utilcode.util.ThreadUtils.runOnUiThread {
        }
        // coldStart stays true only until the first MainActivity is created in this process; each
        // later creation resets launchReported so a launch can be reported again.
        if (!DataReportUtil.coldStart) {
            DataReportUtil.launchReported = false
        }
        DataReportUtil.coldStart = false
    }

    override fun onDestroy() {
        // Removed before super.onDestroy, matching the add in onCreate, so the shared listener set
        // holds no reference to a destroyed activity.
        com.blankj.utilcode.util.UtilsActivityLifecycleImpl.INSTANCE.mStatusListeners.remove(appStatusListener)
        super.onDestroy()
        musicPlayer.release()
        // Resets the shared AnchorManager state tied to the AnchorManager.register call in
        // initData.
        AnchorManager.anchors.clear()
        AnchorManager.registered = false
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Re-checks permissions each time the activity comes back to the foreground.
        PermissionUtils.checkPermissions()
    }

    override fun onStart() {
        super.onStart()
        if (!started) {
            val now = System.currentTimeMillis()
            DataReportUtil.report(mapOf("action" to "mainOnStart", "time" to now - initTime))
        }
        started = true

    }

    /**
     * Reads push extras from a launch or new intent: reports activation, opens a chat for
     * actionType 2 or the sign dialog for actionType 1, then passes the notification id on. A null
     * intent reports foreground activation and passes id 0.
     */
    fun handleIntent(intent: Intent?) {
        // 处理默认消息推送（透传）
        val push = intent?.getBooleanExtra("push", false)

        val id = intent?.getIntExtra("id", -1)
        intent?.getIntExtra("msgType", 0)
        // id defaults to -1, so activation is reported only when an id extra other than -1 is
        // present or the intent is null; push true selects app_active_push over
        // app_active_foreground.
        if (id == null || id != -1) {
            if (push == true) {
                DataReportUtil.report(mapOf("action" to "app_active_push"))
            } else {
                DataReportUtil.report(mapOf("action" to "app_active_foreground"))
            }
        }

        val actionType = intent?.getIntExtra("actionType", -1)

        when (actionType) {
            2 -> {
                val senderUserId = intent!!.getIntExtra("senderUserId", 0)

                val isLiveActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity().javaClass.name.contains("LiveActivity")
                // Nothing happens when "senderUserId" is missing (0) or when the class name of
                // ActivityUtils.getTopActivity() contains "LiveActivity".
                if (senderUserId == 0 || isLiveActivity) {
                    return
                }
                // Selects the chat tab before routing to the chat screen with the sender's id.
                binding.navigationBar.setPosition(MainTab.CHAT.ordinal)
                RouteUtils.navigate("/im/chat", null) { it.withInt("senderUserId", senderUserId) }

            }
            0 -> {
            }
            1 -> {//弹出匹配推荐弹窗

                // Uses only sign data already loaded into signData, so nothing is shown while it
                // is null; currentSignData is stored even when isShow is not true.
                val signData = mainViewModel.signData.value
                if (signData != null) {
                    MainViewModel.currentSignData = signData
                    if (signData.isShow == true) {
                        val matchProvider = ARouter.getInstance().navigation(IMatchProvider::class.java)
                        matchProvider.showSignDialog(
                            this, signData, "push"
                        )
                    }
                }

            }
        }
        // Unlike the earlier read, a missing id defaults to 0 here, so handleNotification receives
        // 0 rather than -1.
        val notifyId = intent?.getIntExtra("id", 0) ?: 0
        mainViewModel.handleNotification(notifyId)
    }

    override fun onNavigationItemSelected(position: Int): Boolean = switchTab(position)

    /**
     * Waits 2000 ms, loads the user's anchor data and shows the dialog from the load callback; it
     * runs in lifecycleScope, so destroying the activity during the wait cancels it.
     */
    fun showABRechargeSuccessDialog(liveUser: LiveUser) {
        lifecycleScope.launch {
            delay(2000)
            anchorViewModel.loadAnchors(listOf(liveUser.uid)) {
                this@MainActivity.showABTestRechargeSuccessDialog(liveUser)
            }
        }

    }

}
