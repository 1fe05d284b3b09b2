/*
 * Drives the plugin's audio streamer from a coroutine. Kind 0 stops the stream and every other
 * kind runs it, and each path calls success once the streamer call returns.
 */
package app.avatar2

import fw.j_2
import kotlinx.coroutines.CoroutineScope

internal class StreamPrimeCoroutine(
    private val owner: AvatarPlugin,
    private val callback: j_2,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Stopping has no try, so an exception here leaves invoke instead of reaching the
                // callback.
                owner.audioStreamer.stopStream()
                callback.success(null)
            }

            else -> try {
                // Only failures from runStream or success are turned into
                // STREAM_PRIME_WAIT_FAILED.
                owner.audioStreamer.runStream()
                callback.success(null)
            } catch (error: Exception) {
                callback.error(
                    "STREAM_PRIME_WAIT_FAILED",
                    "Failed while waiting for stream prime: ${error.localizedMessage}",
                    null
                )
            }
        }
    }
}
