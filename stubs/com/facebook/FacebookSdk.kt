// Stand-in for the Facebook SDK entry: application context and executor.
package com.facebook

import android.content.Context
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object FacebookSdk {
    private var context: Context? = null
    private val executor: Executor = Executors.newCachedThreadPool()

    @JvmStatic
    fun sdkInitialize(ctx: Context) {
        context = ctx.applicationContext
    }

    /**
     * Throws IllegalStateException here, while the SDK throws FacebookSdkNotInitializedException.
     */
    @JvmStatic
    fun getApplicationContext(): Context = context ?: throw IllegalStateException("The SDK has not been initialized")

    @JvmStatic
    fun getExecutor(): Executor = executor
}
