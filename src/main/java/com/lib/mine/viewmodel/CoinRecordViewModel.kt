/*
 * Holds coin records in a state flow that starts as null.
 */
package com.lib.mine.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class CoinRecordViewModel : ViewModel() {
    val records = MutableStateFlow<List<Any?>?>(null)
}
