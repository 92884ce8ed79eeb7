// Stand-in for Retrofit's ExecutorCallbackCall (renamed n_2): wraps a real Call and delivers on an executor.
package retrofit2

import app.dispatch.TaskRunnable
import com.selretor.meet.CallHolder
import java.util.concurrent.Executor

class n_2(val b: Call<*>) {
    @Suppress("UNCHECKED_CAST")
    fun enqueue(cb: g_2, callbackExecutor: Executor) {
        (b as Call<Any?>).enqueue(object : Callback<Any?> {
            override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                callbackExecutor.execute(TaskRunnable(CallHolder(this@n_2), 24, cb, O_2(response)))
            }

            override fun onFailure(call: Call<Any?>, t: Throwable) {
                callbackExecutor.execute(TaskRunnable(CallHolder(this@n_2), 25, cb, t))
            }
        })
    }
}
