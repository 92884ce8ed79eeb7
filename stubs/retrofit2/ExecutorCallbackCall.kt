// Stand-in for Retrofit's ExecutorCallbackCall (in the jar a package-private class nested in DefaultCallAdapterFactory): wraps a real Call and delivers on an executor.
package retrofit2

import app.dispatch.TaskRunnable
import com.selretor.meet.CallHolder
import java.util.concurrent.Executor

class ExecutorCallbackCall<T>(val delegate: Call<T>) : Call<T> {
    fun enqueue(cb: Callback<T>, callbackExecutor: Executor) {
        delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                callbackExecutor.execute(TaskRunnable(CallHolder(this@ExecutorCallbackCall), 24, cb, response))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                callbackExecutor.execute(TaskRunnable(CallHolder(this@ExecutorCallbackCall), 25, cb, t))
            }
        })
    }

    /** This stand-in takes its callback executor per call: use enqueue(callback, executor). */
    override fun enqueue(callback: Callback<T>) = throw UnsupportedOperationException("enqueue(callback, executor)")

    override fun execute(): Response<T> = delegate.execute()

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun clone(): Call<T> = ExecutorCallbackCall(delegate.clone())

    override fun request(): okhttp3.Request = delegate.request()

    override fun timeout(): okio.Timeout = delegate.timeout()
}
