/*
 * A BaseDialog whose layout, binding and click handling all depend on type. Type 0 binds
 * VipSignFreeBinding with close and sign views, type 1 binds ConfirmDialogBinding with two
 * buttons, and any other type binds ShapeButtonsBinding with a message that links privacy and
 * terms texts. The click listeners that onBind installs each receive this dialog so they can act
 * on it. For type 0, holder carries the page-from String given to the activity constructor, and
 * onBind reports it, so it must be set before binding. setDefaultText and setTitle cast
 * viewBinding to ConfirmDialogBinding, so they only fit type 1 after onBind has run.
 */
package com.lib.connect.dialog

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.lib.common.component.BaseDialog
import com.lib.common.modules.me.IMeProvider
import com.lib.common.utils.DataReportUtil

import confirmbinding.ConfirmDialogBinding
import confirmdialog.ConfirmClickListener
import app.databinding.ShapeButtonsBinding
import suggestdialog.SuggestClickListener
import app.dialog.UserProtocolSpan
import vipsignbinding.VipSignFreeBinding

class VipSignDialog(context: Context, private val type: Int) : BaseDialog(context) {
    constructor(activity: Activity, pageFrom: String) : this(activity, 0) {
        holder = pageFrom
    }

    /**
     * Typed Any because it holds a VipSignFreeBinding for type 0 or a ConfirmDialogBinding for
     * type 1. Reading it before onBind throws UninitializedPropertyAccessException, and other
     * types never set it.
     */
    lateinit var viewBinding: Any
    var holder: Any? = null

    /**
     * The default arguments are color resource ids, which ContextCompat resolves against the
     * dialog's context.
     */
    fun setDefaultText(textColor: Int = 2131099728, solidColor: Int = 2131100317) {
        val text = context.getString(2131951772)
        val button = (viewBinding as ConfirmDialogBinding).rightButton
        button.text = text
        button.setTextColor(ContextCompat.getColor(context, textColor))
        button.setSolidColor(ContextCompat.getColor(context, solidColor))
    }

    fun setTitle(title: String) {
        (viewBinding as ConfirmDialogBinding).titleText.text = title
        (viewBinding as ConfirmDialogBinding).titleText.setTextColor(ContextCompat.getColor(context, 2131099706))
    }

    override fun onBind(view: View) {
        when(type) {
            0 -> {
                isCancel = false
                viewBinding = VipSignFreeBinding.bind(view).apply {
                    DataReportUtil.report(hashMapOf("action" to "vipsignin_free_diamond_dialogview", "pay_from" to (holder as String)))
                    closeView.setOnClickListener(DialogClickListener(closeView, this@VipSignDialog, 0))
                    signView.setOnClickListener(DialogClickListener(signView, this@VipSignDialog, 1))
                }
            }
            1 -> {
                isCancel = false
                viewBinding = ConfirmDialogBinding.bind(view).apply {
                    leftButton.setOnClickListener(ConfirmClickListener(leftButton, this@VipSignDialog, 0))
                    rightButton.setOnClickListener(ConfirmClickListener(rightButton, this@VipSignDialog, 1))
                }
            }
            else -> {
                // For other types, the binding is stored in holder, replacing any page-from value
                // that holder held.
                holder = ShapeButtonsBinding.bind(view)
                (holder as ShapeButtonsBinding).apply {
                    val messageText = context.resources.getString(2131952121)
                    val privacyText = context.resources.getString(2131952124)
                    val termText = context.resources.getString(2131952122)
                    val str = SpannableString(messageText)
                    // If either link text does not occur in the message, indexOf returns -1 and
                    // the matching setSpan call throws on the negative start.
                    val p = messageText.indexOf(privacyText)
                    val pe = p + privacyText.length
                    val t = messageText.indexOf(termText)
                    val te = t + termText.length
                    // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The terms link below uses 17,
                    // SPAN_INCLUSIVE_EXCLUSIVE, which only matters if text is later inserted at
                    // that span's start.
                    str.setSpan(UserProtocolSpan(this@VipSignDialog, privacyText, 0), p, pe, 33)
                    str.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, 2131099750)), p, pe, 33)
                    str.setSpan(UserProtocolSpan(this@VipSignDialog, termText, 1), t, te, 17)
                    str.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, 2131099750)), t, te, 33)
                    // LinkMovementMethod is what delivers taps to clickable spans in messageText.
                    this.messageText.movementMethod = LinkMovementMethod.getInstance()
                    this.messageText.text = str
                    (holder as ShapeButtonsBinding).primaryButton.apply {
                        setOnClickListener(SuggestClickListener(this, this@VipSignDialog, 0))
                    }
                    (holder as ShapeButtonsBinding).secondaryButton.apply {
                        setOnClickListener(SuggestClickListener(this, this@VipSignDialog, 1))
                    }
                }
            }
        }
    }

    /**
     * Each type maps to its own layout resource, matching the binding class that onBind uses for
     * that type.
     */
    override fun getLayoutId(): Int {
        return when(type) {
            0 -> {
                2131558499
            }
            1 -> {
                2131558502
            }
            else -> {
                2131558503
            }
        }
    }

    override fun show() {
        when(type) {
            0 -> {
                super.show()
                // Only type 0 reports that it is showing to the IMeProvider service obtained
                // through ARouter, and it sets the flag after the dialog is shown.
                ARouter.getInstance().navigation(IMeProvider::class.java).setDialogShowing(true)
            }
            1 -> super.show()
            else -> super.show()
        }
    }

    override fun dismiss() {
        when(type) {
            0 -> {
                super.dismiss()
                // The flag is cleared after dismissal, so a type 0 dialog closed through dismiss
                // never leaves the flag set.
                ARouter.getInstance().navigation(IMeProvider::class.java).setDialogShowing(false)
            }
            1 -> super.dismiss()
            else -> super.dismiss()
        }
    }
}
