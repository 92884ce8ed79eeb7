/*
 * A post through either name reaches receivers registered through the other.
 */
package com.lib.common.utils

/**
 * The same channels as [BusUtils]: with(key) is BusUtils.get(key).
 */
object EventBusHelper {
    fun with(key: String): BusChannel = BusUtils.get(key)
}
