package app.media.extractor

import android.graphics.SurfaceTexture
import android.view.Surface
import java.util.function.Consumer

class SurfaceReleaser(val kind: Int, val surface: Surface, val texture: SurfaceTexture) : Consumer<Any?> {
    override fun accept(t: Any?) {
        if (kind == 0) {
            surface.release()
            texture.release()
        }
    }
}
