/*
 * Open base ViewModel whose errorEvent LiveData holds the latest network error, or null, for
 * observers.
 */
package com.lib.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lib.common.http.Errors

open class CommonViewModel : ViewModel() {
    val errorEvent = MutableLiveData<Errors.NetworkError?>()
}
