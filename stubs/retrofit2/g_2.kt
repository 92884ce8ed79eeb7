// Stand-in for Retrofit's Callback as called by the executor callback (renamed g_2).
package retrofit2

interface g_2 {
    fun i(call: n_2, t: Throwable)
    fun k(call: n_2, response: O_2)
}
