/*
 * Holds a mutable item list that starts empty and survives configuration changes.
 */
package com.lib.mine.viewmodel

import androidx.lifecycle.ViewModel

class MineViewModel : ViewModel() {
    val items: MutableList<Any> = ArrayList()
}
