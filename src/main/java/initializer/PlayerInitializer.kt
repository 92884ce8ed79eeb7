/*
 * Creates a VideoPlayer for a match controller, using the controller's container context and the
 * controller itself as callback.
 */
package initializer

import com.lib.connect.delegate.MatchVideoPlayController
import player.VideoPlayer

class PlayerInitializer(val owner: Any, val kind: Int) : () -> VideoPlayer {
    override fun invoke(): VideoPlayer {
        val controller = owner as MatchVideoPlayController
        return VideoPlayer(controller.container.context, controller)
    }
}
