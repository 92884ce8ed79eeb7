// Stand-in for Facebook's com.facebook.internal.Validate: sdkInitialized() (plain).
package com.facebook.internal

object Validate {
    /**
     * Never throws; Facebook's throws before init.
     */
    @JvmStatic
    fun sdkInitialized() {}
}
