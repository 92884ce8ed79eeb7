// Flow collector: kind 2 hands each posted SignData to the open SignDialog.
package com.lib.connect.dialog

import android.os.Handler
import android.os.Looper
import com.lib.common.http.api.sign.SignData
import kotlinx.coroutines.flow.FlowCollector

class SignStateCollector(private val target: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Other kinds and values that are not SignData are dropped.
        if (kind == 2 && value is SignData) {
            // onSignState touches views, so the call is posted to the main looper whatever thread
            // emit runs on.
            Handler(Looper.getMainLooper()).post { (target as SignDialog).onSignState(value) }
        }
    }
}
