/*
 * Runs once per process start, initialising the preference store, utilcode's Utils and ARouter,
 * then registering the Me and Match providers by interface so routed code can look them up.
 */
package com.selretor.meet

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.lib.common.modules.match.IMatchProvider
import com.lib.common.modules.match.MatchProvider
import com.lib.common.modules.me.IMeProvider
import com.lib.common.modules.me.MeProvider
import prefs.PreferenceUtils

class MeetApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        PreferenceUtils.init(this)
        Utils.init(this)
        ARouter.init(this)
        ARouter.getInstance().registerProvider(IMeProvider::class.java, MeProvider())
        ARouter.getInstance().registerProvider(IMatchProvider::class.java, MatchProvider())
    }
}
