/*
 * Runs one of seventeen screen, view-model or reporting actions for a single callback value,
 * choosing the action by kind and casting captured and value to whatever that action expects.
 * Kinds 0 through 16 each have a branch, and every other number falls to the last branch, which
 * stores a birthday string. The creator must pair each kind with a matching captured object and
 * value, or the casts throw ClassCastException. Only kind 0 returns a result of its own; all
 * others return Unit.
 */
package app.dispatch

import android.app.Dialog
import android.view.View
import com.lib.common.utils.RouteUtils
import com.alibaba.android.arouter.facade.Postcard
import com.lib.base.ext.ThreadExt
import com.lib.common.activity.preview.PreviewActivity
import com.lib.common.http.Errors
import com.lib.common.http.api.live.AnchorBean
import com.lib.common.http.api.login.LoginUserBean
import com.lib.common.http.api.login.UserInfo
import com.lib.common.kotlin_ext.ClickDebounce
import com.lib.common.utils.DataReportUtil
import com.lib.common.utils.EventTracker
import com.lib.common.utils.LiveUtils
import com.lib.common.viewmodel.CommonViewModel
import com.lib.connect.dialog.BirthdayDialog
import com.lib.connect.dialog.ConnectTipDialog
import com.lib.gift.GiftFragment
import com.lib.live.chat.ChatLiveActivity
import com.lib.live.chat.WaitAnswerActivity
import com.lib.live.ext.LiveExtensions
import com.lib.login.LoginActivity
import com.lib.login.viewmodel.LoginViewModel
import com.lib.mine.activity.AlbumPreviewActivity
import com.lib.mine.viewmodel.MineViewModel
import com.lib.ne.NearbyFragment
import com.lib.ne.NearbyRefreshTask
import com.lib.ne.widget.NearbyHeadContainerView
import com.selretor.meet.SplashViewModel
import prefs.PreferenceUtils
import preview.ProgressUpdate
import kotlin.jvm.internal.Ref

/** Single-argument callback whose behaviour is selected by [kind]. */
class LambdaCallback(val captured: Any?, val kind: Int) : (Any?) -> Any
{
	// value is ignored by kinds 2, 3, 4, 7, 11, 12 and 13, which act on captured alone.
	override operator fun invoke(value: Any?): Any
	{
		when (kind)
		{
			0 ->
			{
				// The only branch that returns the click handler's result instead of Unit.
				return NearbyHeadContainerView.onHeadClicked(captured as NearbyHeadContainerView, value as View)
			}
			11 ->
			{
				(captured as AlbumPreviewActivity).finish()
			}
			// Adds the anchor's uid and a fixed source of 1 to the route postcard passed in as
			// value, so captured must be the AnchorBean being opened.
			1 ->
			{
				(value as Postcard).withInt("data_uid", (captured as AnchorBean).uid).withInt("source", 1)
			}
			15 ->
			{
				val error = captured as SplashViewModel
				val s = error.errorLiveData
				// Sets the value on the main thread and posts it elsewhere. Kinds 2 and 10 follow the same rule.
				if (ThreadExt.isMainThread())
				{
					s.value = value as Errors.NetworkError
				}
				else
				{
					s.postValue(value as Errors.NetworkError)
				}
			}
			2 ->
			{
				// Ignores value and resets errorEvent to null, using the same thread rule as kind
				// 15.
				val error = captured as CommonViewModel
				val s = error.errorEvent
				if (ThreadExt.isMainThread())
				{
					s.value = null
				}
				else
				{
					s.postValue(null)
				}
			}
			3 ->
			{
				(captured as ConnectTipDialog).dismiss()
			}
			4 ->
			{
				(captured as BirthdayDialog).dismiss()
			}
			6 ->
			{
				// Code 1001 shows a tip with the server message and then opens the charge dialog
				// if one exists; any throwable from those steps is swallowed, so the purchase flow
				// continues silently.
				val error = value as Errors.NetworkError
				val d: Dialog?
				if (error.code == 1001)
				{
					try
					{
						ClickDebounce.showTip(error.errorMessage)
						d = (captured as GiftFragment).chargeDialog.value
						d?.show()
					}
					catch (t: Throwable)
					{
						// a failure while showing the dialog is ignored
					}
				}
				else
				{
					// Every other code shows a fixed toast text followed by a space and the code,
					// so code 500 ends the toast with " 500".
					ClickDebounce.showToast("\u8d2d\u4e70\u793c\u7269\u5931\u8d25 " + error.code)
				}
			}
			5 ->
			{
				val data = value as UserInfo
				// captured is a pair of (anchor id, match start time in milliseconds); both are
				// read as Number so Int or Long values work.
				val arg = captured as kotlin.Pair<*, *>
				val ctx = DataReportUtil.sharedInstance
				val anchorId = (arg.first as Number).toInt()
				val freeCount = data.matchCardNum
				val startTime = (arg.second as Number).toLong()
				val isFree = freeCount > 0
				// duration is elapsed time since start, or 0 when no start time was recorded: a
				// start of 1000 with a current time of 4500 gives 3500, and a start of 0 gives 0
				// whatever the clock says. isFree is false when matchCardNum is 0.
				val duration = if (startTime > 0L)
				{
					System.currentTimeMillis() - startTime
				}
				else
				{
					0L
				}
				DataReportUtil.report(
					ctx,
					hashMapOf("action" to "match_anchor_matchsuccess", "anchor_id" to anchorId, "is_free" to isFree, "free_count" to freeCount, "duration" to duration)
				)
			}
			7 ->
			{
				(captured as WaitAnswerActivity).finish()
			}
			8 ->
			{
				(value as Postcard).withInt("data_uid", (captured as ChatLiveActivity).currentAnchor().uid).withBoolean(
					"DATA_IS_SHOW_NEXT",
					LiveExtensions.canShowNext(captured)
				)
			}
			9 ->
			{
				val data = value as LoginUserBean
				val activity = captured as LoginActivity
				DataReportUtil.report(DataReportUtil.sharedInstance, hashMapOf("action" to "login_accountlogin_login_success"))
				// The token is stored and the user saved before navigating, so the main screen
				// finds the session when it opens; the login screen is finished last.
				PreferenceUtils.putString("key_token", data.srvToken.token)
				LiveUtils.saveUser(data.user)
				EventTracker.instance.onLogin()
				RouteUtils.navigate("/app/main", "PAGE_LOGIN", null, 22)
				activity.finish()
			}
			10 ->
			{
				val error = value as Errors.NetworkError
				val s = (captured as LoginViewModel).loginError
				if (ThreadExt.isMainThread())
				{
					s.value = error
				}
				else
				{
					s.postValue(error)
				}
				val data = DataReportUtil.sharedInstance
				// Concatenating onto "" turns a null message into the text "null" instead of
				// failing.
				DataReportUtil.report(data, hashMapOf("action" to "login_accountlogin_login_fail", "error" to ("" + error.message)))
			}
			12 -> (captured as MineViewModel).items.clear()
			13 ->
			{
				val data = captured as NearbyFragment
				// A fresh IntRef starts at 0 and is handed to the refresh task, which runs later
				// when the root view processes the posted runnable.
				val isFirst: Ref.IntRef = Ref.IntRef()
				val c = data.viewBinding
				val isFirst1: Runnable = NearbyRefreshTask(data, isFirst)
				c.root.post(isFirst1)
			}
			14 ->
			{
				val error = value as Errors.NetworkError
				(captured as (Int, String) -> Unit).invoke(error.code, error.errorMessage)
			}
			16 ->
			{

				// Progress arrives as a Float and the UI update is posted to the activity's main
				// thread, so this can be invoked from a background thread.
				val floatValue = value as Float
				val unit1 = captured as PreviewActivity
				captured.runOnUiThread(ProgressUpdate(unit1, floatValue))
			}
			else ->
			{
				(captured as BirthdayDialog).birthday = value as String
			}
		}
		// Reached by every branch except kind 0.
		return Unit
	}
}
