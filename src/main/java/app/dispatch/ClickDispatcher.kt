/*
 * One object implements View.OnClickListener for many unrelated screens. It picks its behaviour
 * from the integer kind fixed at construction, then casts the stored view and target fields to the
 * types that branch expects. The general constructor accepts any kind together with a View and a
 * target. Three specialised constructors fix kind 1, 2 or 3 for the picture selector's confirm
 * bar, album list and media grid. Most branches first pass a per-view tap-interval check, then
 * forward to a callback, dialog, route or analytics event on the target. Each branch casts with
 * as, so a kind paired with objects of the wrong type throws ClassCastException at tap time.
 */
package app.dispatch

import actions.UserInfoAction
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.os.SystemClock
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lib.common.utils.RouteUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lib.common.kotlin_ext.ClickExt
import bar.SelectorBar
import buildinfo.BuildFlags
import callbacks.ActivityCallback
import com.blankj.utilcode.util.TimeUtils
import com.lib.base.ext.clipboardManager
import com.lib.common.activity.preview.PreviewActivity
import com.lib.common.http.api.login.UserInfo
import com.lib.common.kotlin_ext.ClickDebounce
import com.lib.common.kotlin_ext.LaunchExt
import com.lib.common.modules.match.IMatchProvider
import com.lib.common.modules.me.IMeProvider
import com.lib.common.tab.MainTab
import com.lib.common.utils.DataReportUtil
import com.lib.common.utils.LiveUtils
import com.lib.common.viewmodel.SignViewModel
import com.lib.common.widget.CommonMainColorButton
import com.lib.common.widget.CommonTitleView
import com.lib.common.widget.LiveUserCoinView
import com.lib.common.widget.ShapeTextView
import com.lib.common.widget.TopMessageView
import com.lib.connect.dialog.CommonDialog
import com.lib.connect.dialog.ConnectConfirmDialog
import com.lib.connect.fragment.MatchCountAction
import com.lib.connect.fragment.MatchFragment
import com.lib.connect.widget.MatchGuideView
import com.lib.gift.dialog.GiftDialog
import com.lib.login.LoginActivity
import com.lib.main.MainActivity
import com.lib.mine.activity.GemStoreActivity
import com.lib.mine.activity.SettingActivity
import com.lib.mine.fragment.MineCallback
import com.lib.mine.widget.AboutInfoView
import com.lib.mine.widget.AnchorInfoVideoView
import com.lib.mine.widget.MeInfoView
import com.lib.ne.widget.NearbyHeadView
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.LocalMediaFolder
import com.selretor.meet.R
import com.selretor.meet.SplashActivity
import com.selretor.meet.SplashRouter
import app.dialog.AccountActionDialog as AccountDialog
import dialogs.CheckoutDialog
import dialogs.NoticeDialog
import dialogs.PayDialog
import dialogui.InputDialogBinding
import ext.setVisible
import com.luck.picture.lib.adapter.PictureAlbumAdapter
import com.luck.picture.lib.adapter.holder.BaseRecyclerMediaHolder
import matchui.MatchLayoutBinding
import com.luck.picture.lib.PageLoadCallback
import com.luck.picture.lib.PictureSelectorFragment
import com.luck.picture.lib.SelectorCallbacks
import res.formatString
import sheet.InfoDialogFragment
import store.KvStore

class ClickDispatcher : View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 24 have their own branches, and any other value
     * falls to the checkout-dialog close handler.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the clicked View for the general constructor, or a data object for the
     * picture-selector kinds: a SelectorBar for kind 1, a LocalMediaFolder for kind 2 and a
     * LocalMedia for kind 3.
     */
    @JvmField
    val view: Any

    /**
     * The object a branch acts on, such as a dialog, activity, fragment, binding or custom view.
     * Its expected type depends on kind.
     */
    @JvmField
    val target: Any

    /**
     * The interval-checked branches time taps against the View stored here, never against the v
     * argument that onClick receives.
     */
    constructor(kind: Int, view: View, target: Any) {
        this.kind = kind
        this.view = view
        this.target = target
    }

    /**
     * The bar is stored only so that kind 1 can cast it; the actual work goes to the fragment held
     * in target.
     */
    constructor(item: PictureSelectorFragment, adapter: SelectorBar) {
        kind = 1
        target = item
        view = adapter
    }

    /**
     * Target is the grid holder whose check mark and thumbnail the kind 3 branch animates; view
     * holds the media item behind that row.
     */
    constructor(adapter: BaseRecyclerMediaHolder, media: LocalMedia, position: Int) {
        kind = 3
        target = adapter
        view = media
    }

    /**
     * Target is the album adapter; its item-click listener leads back to the selector fragment
     * that kind 2 updates.
     */
    constructor(folderWindow: PictureAlbumAdapter, position: Int, folder: LocalMediaFolder) {
        kind = 2
        target = folderWindow
        view = folder
    }

    // Most branches ignore taps that follow the previous one too quickly (checkable views always pass).
    override fun onClick(v: View?) {
        // Each branch recasts view and target for its own kind.
        when (kind) {
            0 -> {
                // Interval rule shared by most branches: the gap since this view's recorded tap
                // must exceed 500 ms. For example, taps at uptime 1000 and 1300 give 300, so the
                // second tap is dropped. A Checkable view skips the check. The timestamp is
                // recorded only when a tap is accepted, so dropped taps do not extend the window.
                val uptimeMillis = SystemClock.uptimeMillis()
                val clicked = view as View
                if (ClickExt.sinceLastClick(uptimeMillis, clicked) > 500L || clicked is Checkable) {
                    ClickDebounce.markClicked(uptimeMillis, clicked)
                    clicked as NearbyHeadView
                    val user = target as UserInfo
                    // Routes to the tapped user's info with the source label nearby.
                    RouteUtils.runRouteAction(6, UserInfoAction(user, 4), "nearby")
                }
            }
            1 -> {
                view as SelectorBar
                val item = target as PictureSelectorFragment
                // With an empty selection the tap does nothing; confirmation needs at least one
                // selected item.
                if (item.config.selectedMedia.size > 0) {
                    item.confirmSelection()
                }
            }
            2 -> {
                val folderWindow = target as PictureAlbumAdapter
                // If the adapter has no listener the tap is ignored. A listener of any other
                // non-null type throws on this cast.
                val adapter = folderWindow.onAlbumItemClickListener as SelectorCallbacks?
                if (adapter != null) {
                    val cetFolder = view as LocalMediaFolder

                    val displayCamera = adapter.fragment.config.isDisplayCamera
                    // The camera folder is recognised only when the isDisplayCamera config is set and
                    // the bucket id is -1.
                    val isCameraFolder = displayCamera && cetFolder.bucketId == -1L
                    // The camera flag is written to both the fragment and its grid adapter so the
                    // two agree before new data is bound.
                    val legacyPhotosFolder = adapter.fragment
                    legacyPhotosFolder.isDisplayCamera = isCameraFolder
                    legacyPhotosFolder.mAdapter.isDisplayCamera = isCameraFolder

                    legacyPhotosFolder.titleBar.setTitle(cetFolder.folderName)
                    // The folder being left is captured here, before currentFolder is overwritten
                    // at the end of this branch.
                    val lastFolder = legacyPhotosFolder.config.currentFolder
                    val lastBucketId = lastFolder.bucketId
                    // With paging, the outgoing folder caches its loaded items, page number and
                    // load-more state so returning to it can reuse them.
                    if (legacyPhotosFolder.config.isPageStrategy) {
                        if (cetFolder.bucketId != lastBucketId) {
                            lastFolder.setData(legacyPhotosFolder.mAdapter.data)
                            lastFolder.setCurrentDataPage(legacyPhotosFolder.page)
                            lastFolder.setHasMore(legacyPhotosFolder.mRecycler.isEnabledLoadMore)
                            // The cached list is reused only when it is non-empty and has no
                            // further pages. For example, 40 items with hasMore false are shown
                            // directly, while an empty folder or one with more pages restarts at
                            // page 1 through the loader.
                            if (cetFolder.data.size > 0 && !cetFolder.isHasMore) {
                                legacyPhotosFolder.setAdapterData(cetFolder.data)
                                legacyPhotosFolder.page = cetFolder.currentDataPage
                                legacyPhotosFolder.mRecycler.setEnabledLoadMore(cetFolder.isHasMore)
                                legacyPhotosFolder.mRecycler.smoothScrollToPosition(0)
                            } else {
                                legacyPhotosFolder.page = 1
                                // Loads the first page of the new bucket at the configured page
                                // size. The result arrives through PageLoadCallback, which holds
                                // the selector callbacks.
                                legacyPhotosFolder.mLoader.loadPageMediaData(
                                    cetFolder.bucketId,
                                    legacyPhotosFolder.page,
                                    legacyPhotosFolder.config.pageSize,
                                    PageLoadCallback(adapter, 0)
                                )
                            }
                        }
                    } else {
                        // Without paging each folder already holds its full list, so switching
                        // rebinds it and scrolls to the top.
                        if (cetFolder.bucketId != lastBucketId) {
                            legacyPhotosFolder.setAdapterData(cetFolder.data)
                            legacyPhotosFolder.mRecycler.smoothScrollToPosition(0)
                        }
                    }
                    // Runs even when the tapped folder is the current one, so the popup closes in
                    // every case.
                    legacyPhotosFolder.config.currentFolder = cetFolder
                    legacyPhotosFolder.albumListPopWindow.dismiss()
                }
            }
            3 -> {
                val media = view as LocalMedia
                // An item masked because the selection limit is reached ignores taps.
                if (!media.isMaxSelectEnabledMask) {
                    val adapter = target as BaseRecyclerMediaHolder
                    val holder = adapter.listener
                    if (holder != null) {
                        val view = adapter.tvCheck

                        val isSelected = view.isSelected
                        // The result code drives the visuals. A result of 0 plays the check-mark
                        // animation and, if configured, the thumbnail zoom. A result of -1 skips
                        // every update. Any other value only refreshes the selected state.
                        val result = holder.fragment.confirmSelect(media, isSelected)
                        if (result == 0) {
                            val animation = AnimationUtils.loadAnimation(
                                holder.fragment.context,
                                R.anim.ps_anim_modal_in
                            )
                            animation.duration
                            view.startAnimation(animation)
                        }
                        if (result != -1) {
                            if (result != 0) {
                                if (result == 1) {
                                    adapter.config.isSelectZoomAnim
                                }
                            } else if (adapter.config.isSelectZoomAnim) {
                                // Pulses the thumbnail to 105% and back on both axes together over
                                // 250 ms.
                                val scaleY = ObjectAnimator.ofFloat(
                                    adapter.ivPicture,
                                    "scaleY",
                                    1f, 1.05f, 1f
                                )
                                val scaleX = ObjectAnimator.ofFloat(
                                    adapter.ivPicture,
                                    "scaleX",
                                    1f, 1.05f, 1f
                                )
                                val scaleSet = AnimatorSet()
                                scaleSet.playTogether(scaleX, scaleY)
                                scaleSet.duration = 250
                                scaleSet.interpolator = LinearInterpolator()
                                scaleSet.start()
                            }
                            // Re-reads the selection for this media so the check mark matches the
                            // fragment's state after confirmSelect.
                            adapter.selectedMedia(adapter.isSelected(media))
                        }
                    }
                }
            }
            4 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clicked = view as View
                if (ClickExt.sinceLastClick(uptimeMillis, clicked) > 500L || clicked is Checkable) {
                    ClickDebounce.markClicked(uptimeMillis, clicked)
                    clicked as TextView
                    val target = target as MatchGuideView
                    // The guide is hidden before goMatch runs; a null goMatch leaves it hidden
                    // with nothing else done.
                    target.setVisible(false)
                    target.goMatch?.invoke()
                }
            }
            5 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clicked = view as View
                if (ClickExt.sinceLastClick(uptimeMillis, clicked) > 500L || clicked is Checkable) {
                    ClickDebounce.markClicked(uptimeMillis, clicked)
                    clicked as FrameLayout
                    val view = target as MatchLayoutBinding
                    // Hides the not-started overlay and starts the match animation.
                    view.viewMatchUnStart.setVisible(false)
                    view.matchAnimView.playAnimation()
                }
            }
            6 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clicked = view as View
                if (ClickExt.sinceLastClick(uptimeMillis, clicked) > 500L || clicked is Checkable) {
                    ClickDebounce.markClicked(uptimeMillis, clicked)
                    clicked as TextView
                    (target as CommonTitleView).onRightTitleClickListener?.invoke()
                }
            }
            7 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clicked = view as View
                if (ClickExt.sinceLastClick(uptimeMillis, clicked) > 500L || clicked is Checkable) {
                    ClickDebounce.markClicked(uptimeMillis, clicked)
                    val view = target as LiveUserCoinView
                    view.onGetGemClick?.invoke()
                }
            }
            8 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clicked = view as View
                if (ClickExt.sinceLastClick(uptimeMillis, clicked) > 500L || clicked is Checkable) {
                    ClickDebounce.markClicked(uptimeMillis, clicked)
                    clicked as ConstraintLayout
                    val target = target as TopMessageView
                    target.onBtnClickListener?.invoke()
                }
            }
            9 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clicked = view as View
                if (ClickExt.sinceLastClick(uptimeMillis, clicked) > 500L || clicked is Checkable) {
                    ClickDebounce.markClicked(uptimeMillis, clicked)
                    clicked as CommonMainColorButton
                    DataReportUtil.reportEvent(
                        mapOf(
                            Pair("action", "vipsignin_surprise_dialogclick")
                        )
                    )
                    // The dialog is dismissed before its callback runs. The callback is treated as
                    // a no-argument function and skipped when null.
                    val dialog = target as CommonDialog
                    dialog.dismiss()
                    (dialog.callback as Function0<*>?)?.invoke()
                }
            }
            10 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clicked = view as View
                if (ClickExt.sinceLastClick(uptimeMillis, clicked) > 500L || clicked is Checkable) {
                    ClickDebounce.markClicked(uptimeMillis, clicked)
                    clicked as ImageView
                    // Only when BuildFlags.isRelease is false does this open a dialog whose
                    // callback is MatchCountAction.instance. Otherwise the tap has no effect after
                    // the interval check.
                    if (!BuildFlags.isRelease) {
                        val target = target as MatchFragment
                        val dialog = CommonDialog(target.requireActivity())
                        dialog.callback = MatchCountAction.instance
                        dialog.title = "设置匹配次数"
                        dialog.confirmText = "确认"
                        dialog.show()
                    }
                }
            }
            11 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clicked = view as View
                if (ClickExt.sinceLastClick(uptimeMillis, clicked) > 500L || clicked is Checkable) {
                    ClickDebounce.markClicked(uptimeMillis, clicked)
                    clicked as ShapeTextView
                    val dialog = target as GiftDialog
                    // The confirm callback runs before the dismissal, while the dialog is still
                    // showing.
                    dialog.onConfirm?.invoke()
                    dialog.dismiss()
                }
            }
            12 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clicked = view as View
                if (ClickExt.sinceLastClick(uptimeMillis, clicked) > 500L || clicked is Checkable) {
                    ClickDebounce.markClicked(uptimeMillis, clicked)
                    clicked as TextView
                    val activity = target as LoginActivity
                    // Proceeds only while the login button is enabled.
                    if (activity.binding.btnLogin.isEnabled) {
                        // An account flagged as deleted in the key-value store gets the deletion
                        // dialog instead of a login attempt. Otherwise the entered account and
                        // password text go to the view model.
                        if (KvStore.getBoolean("key_delete_account", false)) {
                            (RouteUtils.requireProvider(IMeProvider::class.java, "navigation(...)") as IMeProvider)
                                .showAccountDeletedDialog(activity, ActivityCallback(activity, 28))
                        } else {
                            val viewModel = activity.viewModel
                            viewModel.login(
                                activity.binding.etAccount.text.toString(),
                                activity.binding.etPassword.text.toString()
                            )
                        }
                    }
                }
            }
            13 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clicked = view as View
                // This entry uses a longer 2 s guard against repeated taps.
                if (ClickExt.sinceLastClick(uptimeMillis, clicked) > 2000L || clicked is Checkable) {
                    ClickDebounce.markClicked(uptimeMillis, clicked)
                    clicked as LinearLayout
                    val target = target as MainActivity
                    // The analytics action reports the match page only on the Match tab; every
                    // other tab reports the message page.
                    val action = if (target.mainViewModel.currentTab.value == MainTab.Match) {
                        "vipsignin_matchpage_click"
                    } else {
                        "vipsignin_messagepage_click"
                    }
                    DataReportUtil.reportEvent(
                        mapOf(Pair("action", action))
                    )

                    // The key is scoped per user id. When TimeUtils.isToday rejects the stored value, this tap
                    // only requests fresh data and opens no dialog.
                    if (TimeUtils.isToday(KvStore.getLong("key_get_sign_data_times_${LiveUtils.getUserId()}", 0L))) {
                        // Uses the sign data already cached in the view model. If none has loaded
                        // yet, the tap does nothing beyond the report.
                        val signData = target.mainViewModel.signData.value
                        if (signData != null) {
                            // Copies the data into SignViewModel.signData before the dialog opens.
                            SignViewModel.signData = signData
                            val matchProvider =
                                (RouteUtils.requireProvider(IMatchProvider::class.java, "navigation(...)") as IMatchProvider)
                            // The source label is im only on the CHAT tab. A tab that is neither
                            // Match nor CHAT therefore reports the message-page action above but
                            // passes match here.
                            val from = if (target.mainViewModel.currentTab.value == MainTab.CHAT) {
                                "im"
                            } else {
                                "match"
                            }
                            matchProvider.showSignInDialog(target, signData, from)
                        }
                    } else {
                        target.mainViewModel.requestSignData()
                    }
                }
            }
            14 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clicked = view as View
                if (ClickExt.sinceLastClick(uptimeMillis, clicked) > 500L || clicked is Checkable) {
                    ClickDebounce.markClicked(uptimeMillis, clicked)
                    clicked as ImageView
                    val target = target as GemStoreActivity
                    // The switch state lives only in the activity field. The icon is set from the
                    // new value, so the two stay in step.
                    target.isSwitchOn = !target.isSwitchOn
                    val binding = target.binding()
                    if (target.isSwitchOn) {
                        binding.ivSwitch.setImageResource(R.drawable.ic_switch_on)
                    } else {
                        binding.ivSwitch.setImageResource(R.drawable.ic_switch_off)
                    }
                }
            }
            15 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clicked = view as View
                if (ClickExt.sinceLastClick(uptimeMillis, clicked) > 500L || clicked is Checkable) {
                    ClickDebounce.markClicked(uptimeMillis, clicked)
                    clicked as AboutInfoView

                    DataReportUtil.reportEvent(
                        mapOf(
                            Pair("action", "me_setting_deleteaccount_click")
                        )
                    )

                    val activity = target as SettingActivity
                    // Confirming the dialog runs an ActivityCallback bound to the settings
                    // activity.
                    val deleteAccountDialog = AccountDialog(activity, 0)
                    deleteAccountDialog.onConfirm = ActivityCallback(activity, 29)
                    deleteAccountDialog.show()
                }
            }
            16 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clicked = view as View
                if (ClickExt.sinceLastClick(uptimeMillis, clicked) > 500L || clicked is Checkable) {
                    ClickDebounce.markClicked(uptimeMillis, clicked)
                    clicked as ImageView
                    (target as AnchorInfoVideoView).navigateToVideoPreview(0)
                }
            }
            17 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clicked = view as View
                if (ClickExt.sinceLastClick(uptimeMillis, clicked) > 500L || clicked is Checkable) {
                    ClickDebounce.markClicked(uptimeMillis, clicked)
                    clicked as ShapeTextView
                    // Copies the current user's number as plain text to the clipboard, then shows
                    // a toast with a string resolved through the MeInfoView's context.
                    val clipData = ClipData.newPlainText(
                        "label",
                        LiveUtils.getUser().userNumber.toString()
                    )
                    (clipboardManager as ClipboardManager).setPrimaryClip(clipData)
                    ClickDebounce.showToast(
                        (target as MeInfoView).context.formatString(R.string.copy_userid)
                    )
                }
            }
            18 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clicked = view as View
                if (ClickExt.sinceLastClick(uptimeMillis, clicked) > 500L || clicked is Checkable) {
                    ClickDebounce.markClicked(uptimeMillis, clicked)
                    clicked as TextView
                    DataReportUtil.reportEvent(
                        mapOf(
                            Pair("action", "login_startchat_login_click")
                        )
                    )
                    // A deleted account gets the account dialog. Otherwise the login screen opens
                    // only once the agreement is accepted; without it the tap does nothing beyond
                    // the report.
                    val isAccountDeleted = KvStore.getBoolean("key_delete_account", false)
                    val activity = target as SplashActivity
                    if (isAccountDeleted) {
                        AccountDialog(activity).run {
                            onConfirm = MineCallback(activity, 4)
                            show()
                        }
                    } else if (activity.isAgreed) {
                        // LaunchExt.prepare runs before the route to login.
                        LaunchExt.prepare(7, 0L)
                        SplashRouter.toLogin(activity.launcher())
                    }
                }
            }
            19 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clicked = view as View
                if (ClickExt.sinceLastClick(uptimeMillis, clicked) > 500L || clicked is Checkable) {
                    ClickDebounce.markClicked(uptimeMillis, clicked)
                    clicked as AppCompatImageView
                    val activity = target as PreviewActivity
                    activity.finish()
                }
            }
            20 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clicked = view as View
                if (ClickExt.sinceLastClick(uptimeMillis, clicked) > 500L || clicked is Checkable) {
                    ClickDebounce.markClicked(uptimeMillis, clicked)
                    clicked as TextView
                    // The callback is treated as a one-String function and receives the input
                    // field's text. The dialog then closes, even when the callback is null. The
                    // dialog's binding must be an InputDialogBinding for the cast to succeed.
                    val target = target as CommonDialog
                    (target.callback as Function1<String, *>?)?.invoke(
                        (target.binding as InputDialogBinding).etInput.text.toString()
                    )
                    target.dismiss()
                }
            }
            21 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clicked = view as View
                if (ClickExt.sinceLastClick(uptimeMillis, clicked) > 500L || clicked is Checkable) {
                    ClickDebounce.markClicked(uptimeMillis, clicked)
                    clicked as ImageView
                    val dialog = target as InfoDialogFragment
                    // dismissAllowingStateLoss lets the sheet close even after the host has saved
                    // its instance state.
                    dialog.dismissAllowingStateLoss()
                }
            }
            22 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clicked = view as View
                if (ClickExt.sinceLastClick(uptimeMillis, clicked) > 500L || clicked is Checkable) {
                    ClickDebounce.markClicked(uptimeMillis, clicked)
                    clicked as CommonMainColorButton
                    val target = target as ConnectConfirmDialog
                    (target.onConfirm as Function0<*>?)?.invoke()
                    // The confirm callback runs first, then the dialog closes.
                    target.dismiss()
                }
            }
            23 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clicked = view as View
                if (ClickExt.sinceLastClick(uptimeMillis, clicked) > 500L || clicked is Checkable) {
                    ClickDebounce.markClicked(uptimeMillis, clicked)
                    clicked as ImageView
                    val target = target as PayDialog
                    // Same toggle as kind 14, but stored in the pay dialog and drawn on its own
                    // binding.
                    target.isSwitchOn = !target.isSwitchOn
                    if (target.isSwitchOn) {
                        target.viewBinding.ivSwitch.setImageResource(R.drawable.ic_switch_on)
                    } else {
                        target.viewBinding.ivSwitch.setImageResource(R.drawable.ic_switch_off)
                    }
                }
            }
            24 -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clicked = view as View
                if (ClickExt.sinceLastClick(uptimeMillis, clicked) > 500L || clicked is Checkable) {
                    ClickDebounce.markClicked(uptimeMillis, clicked)
                    clicked as ShapeTextView
                    (target as NoticeDialog).dismiss()
                }
            }
            else -> {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clicked = view as View
                if (ClickExt.sinceLastClick(uptimeMillis, clicked) > 500L || clicked is Checkable) {
                    ClickDebounce.markClicked(uptimeMillis, clicked)
                    clicked as TextView
                    // Catch-all for every kind outside 0 to 24: it closes the checkout dialog,
                    // then reports the close with the dialog's payment fields.
                    val dialog = target as CheckoutDialog
                    dialog.dismiss()
                    // anchor_type is blank for the four named entry sources and otherwise comes
                    // from isBot. For example, fromSource match gives blank, while any other
                    // source with isBot true gives bot.
                    DataReportUtil.reportEvent(
                        mapOf(
                            Pair("action", if (dialog.isVip) {
                                "pay_vip_checkout_close_dialogclick"
                            } else {
                                "pay_gem_checkout_close_dialogclick"
                            }),
                            Pair("pay_from", dialog.fromSource),
                            Pair("anchor_id", dialog.anchorId),
                            Pair("anchor_type", when (dialog.fromSource) {
                                "discover" -> ""
                                "gemcenter" -> ""
                                "match" -> ""
                                "vipcenter" -> ""
                                else -> if (dialog.isBot) "bot" else "anchor"
                            }),
                            Pair("bot_type", dialog.botType),
                            Pair("price", dialog.price),
                            Pair("is_systemmatch", dialog.isSystemMatch),
                            Pair("is_systemcall", dialog.isSystemCall),
                        )
                    )
                }
            }
        }
    }
}
