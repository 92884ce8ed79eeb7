/*
 * Routes a view click to one of many handlers picked by kind, casting target to the type that kind
 * expects, so a wrong pairing fails with ClassCastException at click time. Several kinds forward
 * to helpers called on the target's class. The two track-adapter kinds rewrite the player's track
 * selection parameters and close the settings window. Any kind above 12 closes a recharge dialog
 * and reports the close.
 */
package app.ui

import android.view.View

import androidx.media3.exoplayer.ExoPlayerImpl
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.TrackSelectionView

import actions.ActionRouter
import app.dialog.CoinRechargeDialog

import com.facebook.FacebookButtonBase
import com.google.android.material.datepicker.MaterialDatePicker
import com.lib.common.utils.DataReportUtil
import com.lib.common.widget.CommonTitleView
import com.lib.connect.MSDialogAActivity
import com.lib.connect.dialog.ConnectDialog

import dialogs.CancelableDialog

import kotlin.Pair

import screen.Screen

/**
 * Click listener that dispatches to one of several handlers, selected by [kind].
 */
class ClickRouter(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val tracker = target as PopupTracker
                // anchorRef.get() returns null once the anchor is cleared, and then only the popup
                // is dismissed; otherwise the scroll listener is detached first so it no longer
                // fires for this dismissed popup.
                tracker.anchorRef.get()?.viewTreeObserver?.removeOnScrollChangedListener(tracker.scrollListener)
                tracker.popupWindow?.dismiss()
            }
            1 -> {
                val originalListener = target as View.OnClickListener
                // The wrapped listener runs only when isFastClick returns false for this view;
                // view must not be null, because the !! throws otherwise.
                if (!com.lib.common.kotlin_ext.ClickDebounce.isFastClick(view!!)) {
                    originalListener.onClick(view)
                }
            }
            2 -> {
                PlayerControlView.b(target as PlayerControlView, view)
            }
            3 -> {
                val audioAdapter = target as PlayerControlView.AudioTrackSelectionAdapter
                val playerView = audioAdapter.c
                val player = playerView.player
                // A null player, or an unavailable command, leaves the parameters and the settings
                // window untouched.
                if (player != null) {
                    val canSetRate = player.isCommandAvailable(29)
                    if (canSetRate) {
                        // The cast requires an ExoPlayerImpl; buildUpon starts from the current
                        // parameters, so only the changes made below differ.
                        val currentParameters = (player as ExoPlayerImpl).trackSelectionParameters
                        val paramsBuilder = currentParameters.buildUpon()
                        paramsBuilder.clearOverridesOfType(1)
                        paramsBuilder.setTrackTypeDisabled(1, false)
                        val updatedParameters = paramsBuilder.build()
                        (player as ExoPlayerImpl).trackSelectionParameters = updatedParameters

                        // Update the settings row text on the adapter immediately
                        val autoLabel = playerView.resources.getString(2131951895)
                        playerView.settingsAdapter.b[1] = autoLabel

                        // The window is closed only after the new parameters are applied.
                        playerView.settingsWindow.dismiss()
                    }
                }
            }
            4 -> {
                val holder = target as PlayerControlView.SettingViewHolder
                // bindingAdapterPosition is read at click time, so it reflects where the holder is
                // bound now.
                holder.d.onSettingViewClicked(holder.bindingAdapterPosition)
            }
            5 -> {
                val textAdapter = target as PlayerControlView.TextTrackSelectionAdapter
                val playerView = textAdapter.c
                val player = playerView.player
                if (player != null) {
                    val canSetRate = player.isCommandAvailable(29)
                    if (canSetRate) {
                        val currentParameters = (player as ExoPlayerImpl).trackSelectionParameters
                        val paramsBuilder = currentParameters.buildUpon()
                        paramsBuilder.clearOverridesOfType(3)
                        paramsBuilder.ignoredTextSelectionFlags = -3
                        val updatedParameters = paramsBuilder.build()
                        (player as ExoPlayerImpl).trackSelectionParameters = updatedParameters
                        playerView.settingsWindow.dismiss()
                    }
                }
            }
            6 -> {
                TrackSelectionView.a(target as TrackSelectionView, view)
            }
            7 -> {
                FacebookButtonBase.a(target as FacebookButtonBase, view)
            }
            8 -> {
                MaterialDatePicker.j(target as MaterialDatePicker<*>, view)
            }
            9 -> {
                CommonTitleView.handleClick(target as CommonTitleView, view)
            }
            10 -> {
                val activity = target as MSDialogAActivity
                // A new dialog is built and shown on each click.
                val dialog = ConnectDialog(activity)
                dialog.listener = ActionRouter(activity, 6)
                dialog.show()
            }
            11 -> {
                (target as Screen).onBackPressed()
            }
            12 -> {
                (target as CancelableDialog).cancel()
            }
            else -> {
                val coinRechargeDialog = target as CoinRechargeDialog
                coinRechargeDialog.dismiss()

                // Report the close click of the dialog
                val reportData = coinRechargeDialog.reportData
                val anchorId = reportData.actionUid
                val isBot = reportData.isRobot
                val anchorType = if (isBot) "bot" else "anchor"
                val botType = reportData.robotType
                // price is null when no package is selected, and it is then sent as null.
                val price = coinRechargeDialog.selectedPackage?.priceWithSymbol
                val isSystemMatch = reportData.isProxyIm
                val isSystemCall = reportData.isProxyCall
                val fromSource = coinRechargeDialog.fromSource

                // For vipcenter, discover or gemcenter the anchor type is sent empty; any other
                // source, null included, sends bot or anchor according to isRobot.
                val normalizedType = when (fromSource) {
                    "vipcenter", "discover", "gemcenter" -> ""
                    else -> anchorType
                }

                // Every key is always present, even when its value is null or empty.
                DataReportUtil.report(
                    DataReportUtil.sharedInstance,
                    mapOf(
                        Pair("action", "pay_gem_close_dialogclick"),
                        Pair("pay_from", fromSource),
                        Pair("anchor_id", anchorId),
                        Pair("anchor_type", normalizedType),
                        Pair("bot_type", botType),
                        Pair("price", price),
                        Pair("is_systemmatch", isSystemMatch),
                        Pair("is_systemcall", isSystemCall)
                    )
                )
            }
        }
    }
}
