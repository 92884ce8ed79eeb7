/*
 * Carries a coin count; as a data class, equal counts compare equal.
 */
package com.lib.common.entity

data class UserCoinChange(val coin: Int)
