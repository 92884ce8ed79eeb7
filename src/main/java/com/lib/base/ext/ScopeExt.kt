package com.lib.base.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

/** The application-wide scope; needs no main dispatcher. */
fun appScope(): CoroutineScope = scope

object ScopeExt {
    @JvmStatic
    fun appScope(): CoroutineScope = scope
}
