// Stand-in for kotlinx.coroutines (renamed Dispatchers): b is the IO dispatcher.
package kotlinx.coroutines

object G_2 {
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
