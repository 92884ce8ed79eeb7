// Stand-in for Kotlin's io TextStreams (renamed a.a_2): readText.
package a

import java.io.Reader

object a_2 {
    @JvmStatic
    fun x(reader: Reader): String = reader.readText()
}
