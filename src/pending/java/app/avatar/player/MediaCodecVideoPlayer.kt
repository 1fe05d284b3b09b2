/*
 * Decodes the first video track of a Uri with MediaExtractor and MediaCodec into an ImageReader
 * surface, whose image-available events go to a FrameAvailableListener on a dedicated
 * HandlerThread. play only records the source and opens the decoder. reset starts a coroutine loop
 * on Dispatchers.Default that feeds samples and paces output by presentation time against the
 * elapsed-realtime clock; the loop ends on pause, stop, close or end of stream. openDecoder and
 * releaseDecoder create and dispose of the extractor, codec, reader and thread together, and a
 * non-null codec means the decoder is open. State, position, duration, frame index and readiness
 * are published as StateFlows, and FrameSink calls are launched in the player's scope.
 */
package app.avatar.player

import android.content.Context
import android.graphics.ImageFormat
import android.media.ImageReader
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock
import android.util.Log
import com.example.liteavatar.api.AvatarVideoMode
import java.io.Closeable
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MediaCodecVideoPlayer(private val context: Context) : AvatarVideoController, Closeable {
    private var extractor: MediaExtractor? = null
    private var codec: MediaCodec? = null
    private var imageReader: ImageReader? = null
    private var decodeThread: HandlerThread? = null
    private var decodeJob: Job? = null
    private var sourceUri: Uri? = null
    /**
     * Presentation time in microseconds of the first frame decoded since the last reset or seek,
     * where 0 means not yet taken; the decode loop and seekTo both write it.
     */
    internal var frameOffsetUs = 0L
    /**
     * Elapsed-realtime nanoseconds at which playback or the last seek began; frame due times are
     * measured from it.
     */
    internal var startNanos = 0L
    private var playbackCallback: (suspend (Any?, Any?) -> Unit)? = null
    private var listener: FrameSink = NoOpFrameSink
    @JvmField val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    internal val pendingCount = AtomicInteger(0)
    /**
     * The ImageReader gets two more images than this, so four in all.
     */
    private val imageBufferCount = 2

    override fun setMode(mode: AvatarVideoMode) {

    }



    override fun play(
        uri: Uri,
        fallbackUri: Uri?,
        mode: PlayMode
    ) {
        // A different Uri tears down the open decoder first; the same Uri keeps it, and
        // openDecoder then returns true at once.
        if (codec != null && uri != sourceUri) {
            state.value = PlayerState.IDLE
            releaseDecoder()
        }
        sourceUri = uri
        // Nothing is decoded until reset. Codec setup failures thrown by openDecoder propagate out
        // of play.
        openDecoder()
    }

    override fun resume() {

    }

    override fun reset() {
        // While already playing, no second loop is started.
        if (state.value === PlayerState.PLAYING) return
        // Reopens after stop or releaseDecoder from the kept sourceUri; it returns quietly when
        // there is no source or the source is unreadable.
        if (!openDecoder()) return
        state.value = PlayerState.PLAYING
        // The extractor is not rewound here, so after a pause the new loop reads on from where the
        // last one stopped, and after end of stream it starts from the beginning.
        frameOffsetUs = 0L
        startNanos = SystemClock.elapsedRealtimeNanos()
        scope.launch { listener.onEnded() }
        decodeJob?.cancel()
        decodeJob = scope.launch {
            // The objects are captured once. If releaseDecoder later clears the fields, the loop
            // still calls these released objects, and the resulting IllegalStateException is
            // caught below.
            val currentExtractor = extractor ?: return@launch
            val currentCodec = codec ?: return@launch
            val info = MediaCodec.BufferInfo()
            var inputDone = false
            try {
                // State is read again on every pass, so pause, stop or close end the loop at its
                // next check.
                while (isActive && state.value === PlayerState.PLAYING) {
                    if (!inputDone) {
                        // The timeout is in microseconds (10 ms). A negative index means no input
                        // buffer was free, and feeding is retried on the next pass.
                        val inputIndex = currentCodec.dequeueInputBuffer(10_000L)
                        if (inputIndex >= 0) {
                            val buffer = currentCodec.getInputBuffer(inputIndex)
                            // readSampleData returns a negative size once the track is exhausted;
                            // a null buffer is treated the same way.
                            val size = if (buffer != null) currentExtractor.readSampleData(buffer, 0) else -1
                            if (size < 0) {
                                // End of stream is queued once; inputDone then stops feeding while
                                // the remaining output drains.
                                currentCodec.queueInputBuffer(inputIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                                inputDone = true
                            } else {
                                currentCodec.queueInputBuffer(inputIndex, 0, size, currentExtractor.sampleTime, 0)
                                currentExtractor.advance()
                            }
                        }
                    }
                    val outputIndex = currentCodec.dequeueOutputBuffer(info, 10_000L)
                    // Negative results such as a timeout or a format change carry no frame, so the
                    // pass starts over to feed more input.
                    if (outputIndex < 0) continue
                    // Pace frames against the clock started at play or seek, relative to the first decoded frame
                    if (frameOffsetUs == 0L) frameOffsetUs = info.presentationTimeUs
                    // Example: startNanos is S and the first frame has pts 40_000, so
                    // frameOffsetUs becomes 40_000. A frame at pts 120_000 is then due at S +
                    // 80_000_000 ns; if it is dequeued at S + 50 ms, waitMs is 30 and the loop
                    // delays 30 ms.
                    val dueNanos = startNanos + (info.presentationTimeUs - frameOffsetUs) * 1000L
                    val waitMs = (dueNanos - SystemClock.elapsedRealtimeNanos()) / 1_000_000L
                    if (waitMs > 0) delay(waitMs)
                    // Only buffers with data are rendered to the ImageReader surface; an empty
                    // buffer is returned without rendering.
                    currentCodec.releaseOutputBuffer(outputIndex, info.size > 0)
                    if ((info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        // Rewinding and flushing let the next reset replay from the start; the
                        // loop then goes IDLE and exits.
                        currentExtractor.seekTo(0L, MediaExtractor.SEEK_TO_CLOSEST_SYNC)
                        currentCodec.flush()
                        state.value = PlayerState.IDLE
                        break
                    }
                }
            } catch (ex: MediaCodec.CodecException) {
                // A cancelled job reports nothing; otherwise the error callback receives the
                // exception and null.
                if (isActive) {
                    state.value = PlayerState.IDLE
                    playbackCallback?.invoke(ex, null)
                }
            } catch (ex: IllegalStateException) {
                // The codec was stopped and released while this job was still running
            }
        }
    }

    override fun setFrameSink(frameSink: FrameSink) {
        listener = frameSink
    }

    override fun setOnEnded(callback: () -> Unit) {
    }

    /**
     * Returns true at once if a codec exists, and false when there is no source, the source is
     * unreadable or there is no video track. The extractor and codec fields are set only after the
     * codec starts.
     */
    fun openDecoder(): Boolean {
        if (codec != null) return true
        val uri = sourceUri ?: return false
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(context, uri, null)
        } catch (ex: Exception) {
            Log.e("LA MediaCodecVideoPlayer", "Failed to set data source", ex)
            extractor.release()
            return false
        }
        var videoTrackIndex = -1
        var format: MediaFormat? = null
        // Picks the first track whose MIME type starts with video/ and skips tracks without a MIME
        // type.
        for (i in 0 until extractor.trackCount) {
            val currentFormat = extractor.getTrackFormat(i)
            val mime = currentFormat.getString(MediaFormat.KEY_MIME) ?: continue
            if (mime.startsWith("video/")) {
                videoTrackIndex = i
                format = currentFormat
                break
            }
        }
        if (videoTrackIndex < 0 || format == null) {
            Log.e("LA MediaCodecVideoPlayer", "No video track found")
            extractor.release()
            return false
        }
        extractor.selectTrack(videoTrackIndex)

        if (format.containsKey(MediaFormat.KEY_DURATION)) {
            // KEY_DURATION is in microseconds, so the stored value is milliseconds; for example,
            // 5_000_000 becomes 5000.
            durationUs.value = format.getLong(MediaFormat.KEY_DURATION) / 1000
        }

        // The reader takes the track's width and height, and the codec is configured to decode
        // into its surface.
        imageReader = ImageReader.newInstance(
            format.getInteger(MediaFormat.KEY_WIDTH),
            format.getInteger(MediaFormat.KEY_HEIGHT),
            ImageFormat.YUV_420_888,
            imageBufferCount + 2
        )

        val thread = HandlerThread("LiteAvatarDecoder").also { it.start() }
        decodeThread = thread
        val threadHandler = Handler(thread.looper)
        // Image-available callbacks run on this thread, separate from the decode coroutine.
        imageReader?.setOnImageAvailableListener(FrameAvailableListener(this), threadHandler)

        val mime = format.getString(MediaFormat.KEY_MIME) ?: return false
        var codec: MediaCodec? = null
        try {
            codec = MediaCodec.createDecoderByType(mime)
            codec.configure(format, imageReader?.surface, null, 0)
            codec.start()
        } catch (ex: Exception) {
            codec?.release()
            extractor.release()
            imageReader?.close()
            imageReader = null
            thread.quitSafely()
            decodeThread = null
            throw ex
        }

        this.extractor = extractor
        this.codec = codec
        ready.value = true
        return true
    }

    /**
     * The loop is cancelled before the codec is stopped. Every step checks for null, so the method
     * can run when nothing is open. sourceUri is kept.
     */
    fun releaseDecoder() {
        decodeJob?.cancel()
        decodeJob = null
        codec?.stop()
        codec?.release()
        codec = null
        extractor?.release()
        extractor = null
        imageReader?.close()
        imageReader = null
        decodeThread?.quitSafely()
        decodeThread = null
        ready.value = false
    }

    /**
     * The scope is cancelled before release, so no listener notification launched afterwards runs.
     */
    override fun close() {
        state.value = PlayerState.IDLE
        decodeJob?.cancel()
        scope.cancel()
        releaseDecoder()
    }

    override fun getState(): StateFlow<PlayerState> {
        return stateFlow;
    }

    override fun getPosition(): StateFlow<Long> {
        return positionFlow;
    }

    override fun getDuration(): StateFlow<Long> {
        return durationFlow;
    }

    override fun getVideoSize(): StateFlow<Int> {
        return frameIndexFlow;
    }

    /**
     * Only the state changes: the loop sees PAUSED at its next check and exits, leaving the
     * decoder open for reset.
     */
    override fun pause() {
        state.value = PlayerState.PAUSED
        scope.launch {
            listener.onStarted()
        }
    }

    override fun setOnError(callback: suspend (Any?, Any?) -> Unit) {
        playbackCallback = callback
    }

    /**
     * The decoder is released but sourceUri is kept, so a later reset reopens the same source.
     */
    override fun stop() {
        state.value = PlayerState.IDLE
        positionMs.value = 0L
        frameIndex.value = 0
        releaseDecoder()
        scope.launch { listener.onReset() }
    }

    /**
     * Property initializers run in source order at construction, so these flows exist before any
     * method is called.
     */
    @JvmField val state = MutableStateFlow(PlayerState.IDLE);
    private val stateFlow: StateFlow<PlayerState> = this.state.asStateFlow();

    internal val positionMs = MutableStateFlow(0L);
    private val positionFlow: StateFlow<Long> = this.positionMs.asStateFlow()

    /**
     * Holds milliseconds, set by openDecoder from the track format.
     */
    private val durationUs = MutableStateFlow(0L)
    private val durationFlow: StateFlow<Long> = this.durationUs.asStateFlow()

    internal val frameIndex = MutableStateFlow(0)
    private val frameIndexFlow: StateFlow<Int> = this.frameIndex.asStateFlow()

    /**
     * True from a successful openDecoder until releaseDecoder.
     */
    private val ready = MutableStateFlow(false)
    private val readyFlow: StateFlow<Boolean> = this.ready.asStateFlow()

    override fun getBuffered(): StateFlow<Boolean> {
        return readyFlow;
    }

    override fun seekTo(positionMs: Long) {
        // Does nothing unless a decoder is open.
        val extractor = this.extractor ?: return
        // Seeks to the closest sync frame, which can differ from the requested time.
        extractor.seekTo(positionMs * 1000L, MediaExtractor.SEEK_TO_CLOSEST_SYNC)
        // Frames decoded before the seek are dropped, so they are neither shown nor taken as the
        // pacing base. A running decode loop owns the codec, so it is flushed only when none runs.
        if (decodeJob?.isActive != true) codec?.flush()
        this.positionMs.value = positionMs
        // Example: 1234 ms gives 1234 * 25 / 1000 = 30.85, which rounds to 31.
        frameIndex.value = ((positionMs * 25).toDouble() / 1000.0).roundToInt()
        // The next decoded frame becomes the pacing base and is due at once.
        frameOffsetUs = 0L
        startNanos = SystemClock.elapsedRealtimeNanos()
        scope.launch { listener.onSeek(positionMs) }
    }
}
