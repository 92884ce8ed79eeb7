package com.lib.base.ext

import android.content.ClipboardManager
import android.content.Context
import com.blankj.utilcode.util.Utils

val clipboardManager: ClipboardManager
    get() = Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
