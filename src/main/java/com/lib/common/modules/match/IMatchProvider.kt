/*
 * ARouter service contract for the sign-in dialogs; both methods take the sign data and a from
 * value that is passed on to the dialog.
 */
package com.lib.common.modules.match

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import com.lib.common.http.api.sign.SignData

interface IMatchProvider : IProvider {
    fun showSignInDialog(activity: Activity, signData: SignData, from: String)

    fun showSignDialog(activity: Activity, signData: SignData, from: String)
}
