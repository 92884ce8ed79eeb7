package com.lib.common.component

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter

/**
 * onCreate injects the route extras, then runs setupView, initData and bindEvents in that order.
 */
abstract class BaseActivity : AppCompatActivity() {

    open fun setupView() {}

    open fun initData() {}

    open fun bindEvents() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        setupView()
        initData()
        bindEvents()
    }
}
