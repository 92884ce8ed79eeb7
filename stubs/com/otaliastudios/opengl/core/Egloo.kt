// Stand-in for egloo's Egloo.checkGlError.
package com.otaliastudios.opengl.core

import android.opengl.GLES20

object Egloo {
    @JvmStatic
    fun checkGlError(opName: String) {
        val error = GLES20.glGetError()
        if (error != 0) throw RuntimeException("$opName: glError $error")
    }
}
