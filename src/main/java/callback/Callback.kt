package callback

interface Callback {
    fun invoke(p1: Any?, p2: Any?): Any?
}
