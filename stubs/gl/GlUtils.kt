// Stand-in for egloo's error check.
package gl

import android.opengl.GLES20

object GlUtils {
    fun checkError(op: String) {
        val error = GLES20.glGetError()
        if (error != 0) throw RuntimeException("$op: glError $error")
    }
}
