/*
 * A singleton holder; prepare is not JvmStatic, so Java calls it through LaunchExt.INSTANCE.
 */
package com.lib.common.kotlin_ext

object LaunchExt {
    /** Preparation before a screen starts; nothing to prepare here. */
    fun prepare(mask: Int, delayMs: Long) {}
}
