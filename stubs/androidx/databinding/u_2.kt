// Stand-in for the R8-moved collector lambda of androidx.databinding: kind 2 hands each posted SignData to the open SignDialog.
package androidx.databinding

import android.os.Handler
import android.os.Looper
import com.lib.common.http.api.sign.SignData
import com.lib.connect.dialog.SignDialog
import kotlinx.coroutines.flow.FlowCollector

class u_2(private val target: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 2 && value is SignData) {
            Handler(Looper.getMainLooper()).post { (target as SignDialog).onSignState(value) }
        }
    }
}
