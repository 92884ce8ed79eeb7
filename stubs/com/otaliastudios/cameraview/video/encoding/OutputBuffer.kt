// Stand-in for cameraview's OutputBuffer.
package com.otaliastudios.cameraview.video.encoding

import android.media.MediaCodec

/**
 * Lacks cameraview's data ByteBuffer field.
 */
class OutputBuffer {
    var trackIndex: Int = 0
    var info: MediaCodec.BufferInfo? = null
}
