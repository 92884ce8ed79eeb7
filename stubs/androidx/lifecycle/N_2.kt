// Stand-in for a media3 surface transaction token source (renamed N_2).
package androidx.lifecycle

object N_2 {
    @JvmStatic
    fun i(): Any = Any()
}
