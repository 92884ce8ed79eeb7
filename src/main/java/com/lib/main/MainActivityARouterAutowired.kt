/*
 * Copies the "data_from_source" extra of MainActivity's intent into its dataSource field when
 * ARouter injects the activity, keeping the field's current value if the extras or the key are
 * missing, and looks up ARouter's SerializationService first.
 */
package com.lib.main

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 路由参数注入(不使用 KAPT)
 *
 * 注意 MainActivity 里的参数 一定要用 @JvmField 注解
 */
class `MainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute: MainActivity = `object` as MainActivity
        substitute.dataSource = substitute.getIntent().extras?.getString(
            "data_from_source",
            substitute.dataSource
        ) ?: substitute.dataSource

    }
}
