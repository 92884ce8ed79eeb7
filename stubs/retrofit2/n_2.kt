// Stand-in for Retrofit's ExecutorCallbackCall (renamed n_2): wraps a real Call.
package retrofit2

class n_2(val b: Call<*>)
