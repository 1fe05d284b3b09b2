/*
 * Plays one or two queued video URIs through a lazily created player object and shows them on a
 * TextureView's surface, while copying frames off that view as bitmaps. Each captured bitmap goes
 * through the current FrameSink on a background dispatcher and then to onVideoFrame. Playback
 * state, position, duration and frame index are kept in mutable StateFlows and exposed read-only
 * through the controller getters. The surface and the player can be created in either order,
 * because play and onSurfaceTextureAvailable each attach the surface when the other already
 * exists. A main-thread ticker is started by resume and reset and stopped through stopTicker, and
 * the capture durations it gathers are logged whenever playback pauses or stops.
 */
package app.avatar.player

import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.Surface
import android.view.TextureView
import com.example.liteavatar.api.AvatarVideoMode
import g7.c0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o7.e0_2
import o7.n_2
import com.google.common.collect.ImmutableList
import app.coroutine.TaggedRunnable
import kotlin.math.roundToInt
import java.util.concurrent.atomic.AtomicInteger

class AvatarVideoPlayer(private val context: Context) : AvatarVideoController, TextureView.SurfaceTextureListener {
    /**
     * Receives each bitmap produced by captureFrame together with its frame index; when the sink
     * hands back the captured bitmap itself, this class does not recycle it.
     */
    var onVideoFrame: ((Bitmap, Int) -> Unit)? = null
    @JvmField var onEnded: (() -> Unit)? = null
    @JvmField var videoPlayer: e0_2? = null
    @JvmField var textureView: TextureView? = null
    var surface: Surface? = null
    /**
     * Reset to zero by pause and stop.
     */
    @JvmField var skippedFrames = 0
    /**
     * The ticker fields are cleared by stopTicker and set again by resume and reset just before
     * tickRunnable is posted.
     */
    @JvmField var nextTickUptime = 0L
    @JvmField var isRunning = false
    /**
     * Set from a millisecond position at 25 frames per second in reset and seekTo.
     */
    @JvmField var nextFrameIndex = 0
    @JvmField var lastPositionMs = 0L
    @JvmField var tickCount = 0L
    var captureCount = 0L
    /**
     * Stays a no-op sink until setFrameSink supplies another, so captureFrame always has a sink to
     * call.
     */
    private var frameSink: FrameSink = NoOpFrameSink.INSTANCE
    /**
     * Runs on the main thread, and SupervisorJob keeps one failed child from cancelling the
     * others; close cancels the whole scope, which also drops pending flush and release jobs.
     */
    @JvmField val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Set back to zero by pause and stop.
     */
    @JvmField val framesInFlight = AtomicInteger(0)
    @JvmField val maxInFlight = 2

    // Durations of TextureView.getBitmap() calls in milliseconds
    val captureTimes = ArrayList<Long>()
    val perfTag = "LA LiteAvatarPerf"
    @JvmField var lastExpectedIndex = -1
    /**
     * Starting at -1 means the first capture never matches the stored size, so logCaptureSize
     * always logs it.
     */
    var lastCaptureWidth = -1
    var lastCaptureHeight = -1
    @JvmField val handler = Handler(Looper.getMainLooper())
    /**
     * The mutable flows are written only inside this class, and callers see them through the
     * asStateFlow views returned by the getters.
     */
    @JvmField val mutableState = MutableStateFlow(PlayerState.IDLE)
    private val state = mutableState.asStateFlow()
    @JvmField val positionFlow = MutableStateFlow(0L)
    private val position = positionFlow.asStateFlow()
    val mutableDuration = MutableStateFlow(0L)
    private val duration = mutableDuration.asStateFlow()
    @JvmField val frameIndexFlow = MutableStateFlow(0)
    private val frameIndex = frameIndexFlow.asStateFlow()
    @JvmField val mutableReady = MutableStateFlow(false)
    private val ready = mutableReady.asStateFlow()
    val playerListener = PlayerEventListener(this)
    val tickRunnable = TaggedRunnable(this, 16)

    /**
     * Captures the current frame of [view], passes it through the frame sink and
     * hands the result to the frame callback.
     */
    suspend fun captureFrame(view: TextureView, frameIndex: Int, timestamp: Long) {
        try {
            // The timing covers only the getBitmap call and not the sink's work. A null bitmap
            // from the view returns early and records no sample.
            val startMs = SystemClock.elapsedRealtime()
            val bitmap = view.bitmap ?: return
            val elapsedMs = SystemClock.elapsedRealtime() - startMs
            synchronized(captureTimes) {
                captureTimes.add(elapsedMs)
            }
            logCaptureSize(view, bitmap)
            // withContext suspends the main-thread coroutine while the sink runs on Default, so a
            // slow sink does not block the UI thread.
            val result = withContext(Dispatchers.Default) {
                frameSink.renderFrame(bitmap, frameIndex, timestamp) as Bitmap
            }
            onVideoFrame?.invoke(result, frameIndex)
            // The captured bitmap is recycled only when the sink returned a different instance,
            // because a returned same instance now belongs to the callback.
            if (result !== bitmap) {
                bitmap.recycle()
            }
        } catch (e: Exception) {
            // Errors are logged and swallowed, so a failed frame never cancels the coroutine that
            // launched the capture.
            Log.e("LA AvatarVideoPlayer", "Frame processing error", e)
        }
    }

    /**
     * 设置avatar模式
     * @param mode 模式
     */
    override fun setMode(mode: AvatarVideoMode) {
        videoPlayer?.O(mode.ordinal, TIME_UNSET, false)
    }

    override fun play(first: Uri, second: Uri?, mode: PlayMode) {
        // The player is built only once, and its listener is registered only then. Later play
        // calls reuse it and replace what is queued.
        if (videoPlayer == null) {
            val exoPlayer = n_2(context).a()
            exoPlayer.a(playerListener)
            // Play mode ordinal maps directly to the player's repeat mode
            val repeatMode = when (mode.ordinal) {
                0 -> 0
                1 -> 1
                else -> throw NoWhenBranchMatchedException()
            }
            exoPlayer.Y(repeatMode)
            exoPlayer.f0(0.0f)
            videoPlayer = exoPlayer
            // Attaches a surface that arrived before the player existed; otherwise
            // onSurfaceTextureAvailable attaches it later.
            surface?.let { exoPlayer.d0(it) }
        }
        videoPlayer?.let { exo ->
            val firstMediaItems = ImmutableList.of(c0_2.b(first))
            exo.l0()
            val firstMediaSources = exo.e(firstMediaItems)
            exo.l0()
            exo.U(firstMediaSources, -1, TIME_UNSET, true)
            // Queue the second video after the first one
            if (second != null) {
                val secondMediaItems = ImmutableList.of(c0_2.b(second))
                exo.l0()
                exo.b(Integer.MAX_VALUE, exo.e(secondMediaItems))
            }
            exo.J()
        }
    }

    override fun resume() {
        // Without a player, resume does nothing and no tick is posted.
        videoPlayer ?: return
        videoPlayer?.f0(0.0f)
        videoPlayer?.W(true)
        // Clearing the ticker before posting it keeps only one tickRunnable queued on the handler.
        stopTicker()
        isRunning = true
        nextTickUptime = SystemClock.uptimeMillis()
        handler.post(tickRunnable)
    }

    override fun reset() {
        videoPlayer?.let { it ->
            it.W(true)
            stopTicker()
            val currentPos = videoPlayer?.n() ?: 0L
            positionFlow.value = currentPos
            // Example: a player position of 1234 ms gives 25 * 1234 / 1000 = 30.85, which rounds
            // to frame 31.
            nextFrameIndex = frameIndexAt(currentPos)
            frameIndexFlow.value = nextFrameIndex
            // Ticks count forward from this position and from nextTickUptime.
            lastPositionMs = currentPos
            isRunning = true
            nextTickUptime = SystemClock.uptimeMillis()
            handler.post(tickRunnable)
            // The sink is released in a main-scope coroutine after the ticker restarts, so reset
            // returns without waiting for it.
            scope.launch {
                frameSink.release()
            }
        }
    }

    override fun setFrameSink(sink: FrameSink) {
        this.frameSink = sink
    }

    /**
     * Stores the callback invoked when the video ends.
     *
     * @param callback Function to call when the video ends
     */
    override fun setOnEnded(callback: Function0<*>?) {
        this.onEnded = callback as (() -> Unit)?
    }

    /**
     * Logs the capture size every 50th capture or whenever the bitmap size changes.
     */
    fun logCaptureSize(view: TextureView, bitmap: Bitmap) {
        captureCount++
        if (captureCount % 50L != 0L && bitmap.width == lastCaptureWidth && bitmap.height == lastCaptureHeight) {
            return
        }
        lastCaptureWidth = bitmap.width
        lastCaptureHeight = bitmap.height
        Log.d(
            "LA AvatarVideoPlayer",
            "capture size: bitmap=${bitmap.width}x${bitmap.height} view=${view.width}x${view.height}" +
                " config=${bitmap.config} rowBytes=${bitmap.rowBytes} hasAlpha=${bitmap.hasAlpha()}"
        )
    }

    /**
     * Logs the average and 90th percentile capture time collected so far and clears the samples.
     */
    fun logCapturePerformance(reason: String) {
        val samples: List<Long>
        synchronized(captureTimes) {
            // Samples are copied and cleared under the lock, so each batch is reported only once
            // and an empty batch logs nothing.
            samples = captureTimes.toList()
            captureTimes.clear()
        }
        if (samples.isEmpty()) {
            return
        }
        val sorted = samples.sorted()
        val average = samples.average()
        // With 10 samples the index is 9, which is the largest value. With 20 samples it is 18,
        // the second largest.
        val index = (sorted.size * 0.9).toInt()
        val p90 = sorted[index.coerceAtMost(sorted.size - 1)]
        Log.i(
            perfTag,
            "Capture performance ($reason): samples=${samples.size}, avgMs=" + "%.2f".format(average) + ", p90Ms=" + p90
        )
    }

    override fun close() {
        // The ticker stops before the player is dropped, so no tick runs against a player that has
        // been released.
        stopTicker()
        scope.cancel()
        videoPlayer?.K()
        videoPlayer = null
        surface?.release()
        surface = null
    }

    override fun getBuffered(): StateFlow<Boolean> = ready

    override fun getDuration(): StateFlow<Long> = duration

    override fun getState(): StateFlow<PlayerState> = state

    fun stopTicker() {
        // Calling this when no tick is pending only resets the fields.
        isRunning = false
        nextTickUptime = 0L
        handler.removeCallbacks(tickRunnable)
    }

    override fun getVideoSize(): StateFlow<Int> = frameIndex

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        val surface = Surface(texture)
        // The new Surface is kept so that play can attach it if the player is created later.
        this.surface = surface
        videoPlayer?.d0(surface)
    }

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        // The player is detached before the surface is released, so it is never left holding a
        // released surface. Returning true lets the TextureView release the SurfaceTexture itself.
        videoPlayer?.d0(null)
        surface?.release()
        surface = null
        return true
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
        Log.d("LA AvatarVideoPlayer", "surface size changed: ${width}x$height")
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
        // don't do work here
    }

    override fun pause() {
        videoPlayer?.let { it ->
            it.W(false)
            mutableState.value = PlayerState.PAUSED
            stopTicker()
            // Pause clears the in-flight count and skipped frames, reports capture timing and then
            // flushes the sink asynchronously; the current position flow is kept as it is.
            framesInFlight.set(0)
            skippedFrames = 0
            logCapturePerformance("pause")
            scope.launch {
                frameSink.flush()
            }
        }
    }

    override fun setOnError(callback: Function2<*, *, *>?) {
        onVideoFrame = callback as ((Bitmap, Int) -> Unit)?
    }

    override fun stop() {
        videoPlayer?.let { it ->
            it.W(false)
            it.P(0L)
            // Unlike pause, stop also resets the state, position and frame index flows to their
            // starting values.
            mutableState.value = PlayerState.IDLE
            positionFlow.value = 0L
            frameIndexFlow.value = 0
            stopTicker()
            framesInFlight.set(0)
            skippedFrames = 0
            logCapturePerformance("stop")
            scope.launch {
                frameSink.flush()
            }
        }
    }

    override fun getPosition(): StateFlow<Long> = position

    override fun seekTo(timeMillis: Long) {
        videoPlayer?.P(timeMillis)
        // The position and frame index flows are updated even when no player exists.
        positionFlow.value = timeMillis
        nextFrameIndex = frameIndexAt(timeMillis)
        frameIndexFlow.value = nextFrameIndex
        lastPositionMs = timeMillis
        // One frame is captured at the new position, so onVideoFrame shows the target frame
        // without the ticker running.
        scope.launch {
            textureView?.let { captureFrame(it, nextFrameIndex, timeMillis) }
        }
    }

    // Frame index of a position in milliseconds at 25 frames per second
    private fun frameIndexAt(positionMs: Long): Int = (25 * positionMs / 1000.0).roundToInt()

    companion object {
        /** Marker for an unset time in the player API. */
        private const val TIME_UNSET = -9223372036854775807L
    }
}
