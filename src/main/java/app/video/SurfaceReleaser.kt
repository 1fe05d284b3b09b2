package app.video

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.Surface
import app.dispatch8.TaskRunner
import java.util.concurrent.atomic.AtomicLong

/**
 * The video view's player holder: the media player and its data source, the cached snapshot of the
 * player's values and the play/pause command not yet applied, and the thread (with its handler) the
 * player's work and teardown run on. Once released, work enqueued through it is skipped.
 */
class SurfaceReleaser(@JvmField val context: Context, @JvmField val useSharedPlayer: Boolean) {
    @Volatile
    @JvmField
    var snapshot = PlaybackSnapshot(0, 0, 0, false, false)

    /** The last start or pause asked for; isPlaying reads it before the snapshot until the player applied it. */
    @Volatile
    @JvmField
    var pendingState: PendingPlaybackState? = null

    @JvmField
    val commandCounter = AtomicLong()

    @Volatile
    @JvmField
    var mediaPlayer: MediaPlayer? = null

    @Volatile
    @JvmField
    var dataSource: Any? = null

    /** The surface the player draws on, set by the view once its texture is available. */
    @Volatile
    @JvmField
    var surface: Surface? = null

    @Volatile
    @JvmField
    var released = false

    /** Makes the player the load creates; a plain MediaPlayer. */
    @JvmField
    var playerFactory: () -> MediaPlayer = { MediaPlayer() }

    @JvmField
    var looping = false

    @JvmField
    var muted = false

    @JvmField
    val handlerThread = HandlerThread("TextureVideoView").apply { start() }

    @JvmField
    val playerHandler = Handler(handlerThread.looper)

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    /** Told on the main thread when playback reaches the end; nothing by default. */
    @JvmField
    var onCompleted: (() -> Unit)? = null

    /** Told once the player and its data source are cleared; nothing by default. */
    @JvmField
    var onCleared: (() -> Unit)? = null

    fun setPendingState(state: PendingPlaybackState?) {
        pendingState = state
    }

    /** Runs [work] on the player thread, unless the holder is released by then (TaskRunner kind 21). */
    fun enqueue(work: kotlin.jvm.functions.Function0<*>) {
        playerHandler.post(TaskRunner(this, work))
    }

    fun notifyCompleted() {
        val callback = onCompleted ?: return
        mainHandler.post { if (!released) callback() }
    }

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
