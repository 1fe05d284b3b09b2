package app.video

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface

/**
 * The video view's player holder: the media player and its data source, whether it plays and is
 * prepared, and the thread (with its handler) the player's work and teardown run on. Once released,
 * callbacks posted through it are skipped.
 */
class SurfaceReleaser(@JvmField val context: Context, @JvmField val useSharedPlayer: Boolean) {
    data class State(val isPlaying: Boolean = false, val isPrepared: Boolean = false)

    @Volatile
    @JvmField
    var state = State()

    @Volatile
    @JvmField
    var mediaPlayer: MediaPlayer? = null

    @Volatile
    @JvmField
    var dataSource: Any? = null

    @Volatile
    @JvmField
    var isReleased = false

    @JvmField
    val handlerThread = HandlerThread("TextureVideoView").apply { start() }

    @JvmField
    val playerHandler = Handler(handlerThread.looper)

    /** Told once the player and its data source are cleared; nothing by default. */
    @JvmField
    var onCleared: (() -> Unit)? = null

    fun onPlayerCleared() {
        onCleared?.invoke()
    }

    companion object {
        /** Releases the surface a player drew on; null is allowed. */
        @JvmStatic
        fun releaseSurface(surface: Surface?) {
            surface?.release()
        }
    }
}
