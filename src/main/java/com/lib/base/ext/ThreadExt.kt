package com.lib.base.ext

import android.os.Looper

object ThreadExt {
    @JvmStatic
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
}
