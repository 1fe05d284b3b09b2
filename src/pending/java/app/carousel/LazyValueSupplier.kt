/*
 * Bundles one source object and an Int into a no-argument function whose kind chooses the result.
 * Depending on kind, it returns a capped or raw number, a list element or an upload error message,
 * or it performs a seek on a playback controller.
 */
package app.carousel

import android.util.Log
import app.format.ResponseItem
import app.format.ResponseList
import app.upload.ResponseHolder
import app.playback.PlaybackController

class LazyValueSupplier(
    val source: Any?,
    val value: Int,
    val kind: Int
) : () -> Any? {

    /**
     * Upload error layout: the status code goes into value and kind is fixed at 2.
     */
    constructor(value: Int, response: ResponseHolder) : this(response, value, 2)

    override fun invoke(): Any? {
        when (kind) {
            // While the flag is set, the result is Integer.MAX_VALUE; otherwise it is the captured
            // value.
            0 -> return if ((source as BlockState).flag.value) Integer.MAX_VALUE else value
            // value is used as a list index, so an index outside the list fails in get.
            1 -> return (source as ResponseList).list().get(value) as ResponseItem
            2 -> return "Unexpected status code $value on upload request: " + (source as ResponseHolder).body
            else -> {
                val controller = source as PlaybackController
                // The seek runs only while playing, for a non-negative position and an existing
                // media player. The snapshot position is updated only after seekTo returns; a
                // failure is logged and leaves the snapshot unchanged.
                if (controller.snapshot.isPlaying) {
                    val position = value
                    if (position >= 0) {
                        val mediaPlayer = controller.mediaPlayer
                        if (mediaPlayer != null) {
                            try {
                                mediaPlayer.seekTo(position)
                                controller.snapshot = controller.snapshot.copy(position = position)
                            } catch (exception: Exception) {
                                Log.e(
                                    "[Purchases]",
                                    "TextureVideoView: ".plus("Could not seek media player: " + exception.message),
                                    exception
                                )
                            }
                        }
                    }
                }
                return Unit
            }
        }
    }
}
