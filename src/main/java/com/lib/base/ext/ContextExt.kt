package com.lib.base.ext

import android.content.ClipboardManager
import android.content.Context
import com.blankj.utilcode.util.b_2

val clipboardManager: ClipboardManager
    get() = b_2.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
