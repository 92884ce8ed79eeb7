// Stand-in for egloo's GlShader handle holder (renamed l_2).
package com.otaliastudios.cameraview.internal

interface l_2 {
    fun j(): Int
}
