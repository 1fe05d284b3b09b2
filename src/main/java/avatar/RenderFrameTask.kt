package avatar

import android.view.TextureView
import app.avatar.player.AvatarVideoPlayer
import kotlinx.coroutines.CoroutineScope

/**
 * One frame render of the avatar player's tick (TaggedRunnable tag 16): captures [frameIndex] from
 * [view] at the player's current position, then frees its in-flight slot, also when the capture fails.
 */
class RenderFrameTask(
    private val player: AvatarVideoPlayer,
    private val view: TextureView,
    private val frameIndex: Int,
    continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            player.captureFrame(view, frameIndex, player.positionFlow.value)
        } finally {
            player.framesInFlight.decrementAndGet()
        }
    }
}
