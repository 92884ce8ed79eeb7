// Stand-in for a media codec buffer holder.
package codec

import android.media.MediaCodec

class CodecBuffer {
    var index: Int = 0
    var info: MediaCodec.BufferInfo? = null
}
