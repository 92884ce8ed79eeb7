package com.lib.common.component

import android.app.Activity

abstract class BaseActivityDialog(activity: Activity) : BaseDialog(activity)
