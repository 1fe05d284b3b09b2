/*
 * Drives audio-driven lip-sync over video frames. pushAudio feeds raw bytes into a chunker, and
 * drainAudio encodes chunks into a feature buffer. renderFrame, called for each video frame,
 * either runs inference on Dispatchers.Default, composites the cached face overlay, or returns the
 * frame unchanged. configure must succeed before any frame is processed: it loads the audio
 * encoder and lip-sync model and registers the per-clip face-box interpolators. A coroutine Mutex
 * serializes configuration, unloading, resets, end-of-audio and clip switches, while a reset
 * generation counter lets in-flight audio encoding notice a reset and discard its result.
 */
package zenrevel

import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import android.util.Log
import app.AudioFeatureBuffer
import app.AudioProcessor
import app.avatar.player.FrameSink
import app.avatar.profile.SessionPerformanceSummary
import app.bridge3.TaggedHolder
import avatar.BitmapUtils
import com.example.liteavatar.api.Accelerator
import com.example.liteavatar.api.AcceleratorPolicy
import com.example.liteavatar.api.AvatarVideoMode
import com.example.liteavatar.api.ClipId
import com.example.liteavatar.api.DeviceTier
import com.example.liteavatar.api.FaceBoundingBox
import com.example.liteavatar.api.ZenreVelConfiguration
import com.example.liteavatar.api.LiteAvatarError
import com.example.liteavatar.api.ModelSource
import com.example.liteavatar.api.PerformanceMetrics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import litert.runner.AudioEncoderModel
import litert.runner.ZenreVelModel
import litert.runner.ModelRunner
import litert.runner.ZenreVelModelLoader
import litert.runner.getDeviceTier
import java.io.Closeable
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

/**
 * As a FrameSink, release marks the start of a playback session, renderFrame transforms each
 * frame, onTimestamp handles seeks and flush records session statistics; close unloads the models
 * on a background coroutine.
 */
class ZenreVelEngine(
    private val context: Context
) : FrameSink, Closeable {

    companion object {
        private const val TAG = "LA ZenreVelEngine"
        /**
         * Samples per audio chunk; also the length of the zero-filled chunks used for trailing
         * silence and for warm-up.
         */
        private const val SAMPLES_PER_STEP = 4800
        /**
         * Number of encoded features drainAudio keeps buffered ahead, and the threshold resetState
         * passes to the feature buffer.
         */
        private const val FEATURE_WINDOW = 28
        /**
         * Largest frame distance, counted with loop wrap-around, at which overlayFrame still draws
         * the cached overlay.
         */
        private const val CROP_INTERCEPT_FRAMES = 5
    }

    /**
     * Source video sizes per mode, read by registerClip. Each interpolator gets a copy at
     * registration, so setVideoDimensions must run before the clips are registered for the sizes
     * to apply.
     */
    private var chatWidth = 0
    private var chatHeight = 0
    private var videoWidth = 0
    private var videoHeight = 0

    /**
     * Serializes configure, unloadModels, endAudio, fullReset, resetState, setActiveClip and
     * registerReactionClip. A coroutine Mutex is not reentrant, so none of these may call another
     * while holding it.
     */
    private val dispatcher = Mutex()
    /**
     * Used only by close to run the asynchronous unload; the SupervisorJob keeps one failing child
     * from cancelling the scope.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    private val audioChunker = AudioProcessor(0)
    internal val audioBuffer = AudioFeatureBuffer()
    internal val tracker = TaggedHolder<Any?>(23)

    /**
     * One interpolator per clip id. getOrPut reuses idle interpolators across configure calls,
     * while reaction entries are removed and created again.
     */
    private val clips = ConcurrentHashMap<ClipId, FaceBoxInterpolator>()

    /**
     * Interpolator whose boxes place the overlay and whose length sets the loop size for audio
     * catch-up and overlay drift; this class replaces it only in configure and setActiveClip.
     */
    @Volatile
    internal var activeClip: FaceBoxInterpolator = FaceBoxInterpolator()

    /**
     * Guards overlayBitmap and lastOverlayIndex together, so a composite never draws a bitmap that
     * clearOverlay is recycling.
     */
    internal val lock = Any()
    @Volatile
    internal var overlayBitmap: Bitmap? = null
    /**
     * Frame index the cached overlay belongs to; -1 disables the drift check in overlayFrame.
     */
    internal var lastOverlayIndex = -1

    private var audioEncoder: AudioEncoderModel? = null

    internal var zenreVelModel: ZenreVelModel? = null

    /**
     * configured becomes true only after both models load. configuring is volatile because
     * renderFrame reads it outside the mutex to drop frames while a reconfiguration runs.
     */
    private var configured = false
    @Volatile
    private var configuring = false
    private var acceleratorPolicy: AcceleratorPolicy = AcceleratorPolicy.AUTO
    internal var deviceTier: DeviceTier = DeviceTier.A

    /**
     * Immutable snapshot of audio/video sync state. Writers replace it with copy under
     * playheadLock, so concurrent updates of different fields are not lost; readers take the
     * volatile reference without locking.
     */
    internal data class AudioSyncState(
        val lastAudioFrameIndex: Int = -1,
        val trailingSilenceStarted: Boolean = false,
        val trailingSilenceChunksLeft: Int = 0,
        val eosSignaled: Boolean = false,
        val explicitEosMode: Boolean = false,
        val resetGeneration: Int = 0
    )
    @Volatile
    internal var playhead = AudioSyncState()
    private val playheadLock = Any()


    private val _ready = MutableStateFlow(false)
    val ready: StateFlow<Boolean> = _ready.asStateFlow()


    internal val _metrics = MutableStateFlow(PerformanceMetrics())
    val metrics: StateFlow<PerformanceMetrics> = _metrics.asStateFlow()

    /**
     * Mirrors the feature buffer's readiness; renderFrame drops frames until it turns true.
     */
    private val _audioReady: StateFlow<Boolean> = audioBuffer.isReady

    /**
     * Set by flush; stays null until a flush follows a release.
     */
    var lastStats: SessionPerformanceSummary? = null; private set
    /**
     * Session counters for the summary; release zeroes them.
     */
    internal var inferenceCount = 0L
    private var frameCount = 0L
    internal var droppedFrames = 0L
    private var playbackStartMillis = 0L

    /**
     * Zeroed by both resetState and release; encodedSteps grows by the chunks processAudioForFrame
     * encodes.
     */
    internal var inputCount = 0
    internal var outputCount = 0
    internal var totalSamples = 0L
    internal var elapsedSamples = 0L
    internal var encodedSteps = 0

    /**
     * Encodes the audio chunks that belong to [frameIndex]. Several chunks are processed
     * when the video ran ahead of the audio; during the trailing-silence countdown,
     * silent chunks are fed instead of real audio.
     */
    internal suspend fun processAudioForFrame(frameIndex: Int) {
        val encoder = audioEncoder
        if (encoder == null || encoder.isClosed) return
        // Captured before any work, so a reset during the loop, which bumps resetGeneration, is
        // detected below.
        val generation = playhead.resetGeneration
        val state = playhead
        val lastIndex = state.lastAudioFrameIndex
        // Clip length, used to recognise a loop back to frame 0.
        val totalFrames = activeClip.boxes.size
        // Examples: last 10 and now 13 give 3 chunks; last 10 and now 10 give 1; last 10 and now
        // 30 are capped at 5; last 118 and now 2 in a 120-frame clip give 120 - 118 + 2 = 4; a
        // small backward step such as 50 to 49 in a long clip counts as 1.
        val chunks = if (lastIndex >= 0) {
            val delta = frameIndex - lastIndex
            if (delta >= 0) {
                delta.coerceIn(1, 5)
            } else if ((delta < -2 || totalFrames <= 3) && totalFrames > 0) {
                // The clip looped back to its start.
                (totalFrames - lastIndex + frameIndex).coerceIn(1, 5)
            } else {
                1
            }
        } else {
            // With no previous index (at start, after a seek or after release), one chunk is
            // processed.
            1
        }
        // Recorded before encoding, so the next frame measures its delta from here even if this
        // loop stops early.
        synchronized(playheadLock) { playhead = playhead.copy(lastAudioFrameIndex = frameIndex) }

        var processed = 0
        var step = 0
        while (step < chunks) {
            // Real audio is preferred. A zero chunk is used only while the silence countdown has
            // chunks left, and the decrement happens under playheadLock so two callers cannot both
            // spend the last chunk. When neither is available the loop ends.
            val samples = audioChunker.nextAudioChunk() ?: synchronized(playheadLock) {
                val current = playhead
                if (current.trailingSilenceChunksLeft > 0) {
                    playhead = current.copy(trailingSilenceChunksLeft = current.trailingSilenceChunksLeft - 1)
                    FloatArray(SAMPLES_PER_STEP)
                } else {
                    null
                }
            } ?: break
            // A reset happened meanwhile; drop the stale audio.
            if (playhead.resetGeneration != generation) break
            try {
                val features = encoder.encodeChunk(samples)
                // Checked again after encoding, so features computed before a reset never reach
                // the buffer.
                if (playhead.resetGeneration != generation) break
                audioBuffer.addFeature(features)
                processed++
                step++
            } catch (e: IllegalStateException) {
                Log.d(TAG, "AudioEncoder closed during encoding: ${e.message}")
                return
            } catch (e: Exception) {
                Log.e(TAG, "Audio chunk processing failed", e)
                return
            }
        }
        // Counts only chunks whose features reached the buffer; the exception paths return before
        // this line and add nothing.
        encodedSteps += processed
    }

    /**
     * Publishes the latest inference and whole-frame latencies from tracker together with the
     * frame index; update applies the copy atomically against other writers of _metrics.
     */
    internal fun updateFrameMetrics(frameIndex: Int) {
        val inferenceMs = tracker.getLatency("zenreVelInference")
        _metrics.update {
            it.copy(
                zenreVelInferenceTimeMs = inferenceMs,
                frameProcessTimeMs = tracker.getLatency("frame"),
                frameIndex = frameIndex
            )
        }
    }

    /**
     * Runs under the mutex, so it cannot interleave with configure; afterwards renderFrame passes
     * frames through because configured is false.
     */
    suspend fun unloadModels() = dispatcher.withLock {
        audioEncoder?.close()
        zenreVelModel?.close()
        audioEncoder = null
        zenreVelModel = null
        configured = false
        _ready.value = false
        clearOverlay()
    }

    /**
     * Resets the audio playhead after a seek so audio processing restarts at the new position.
     */
    override fun onTimestamp(timestampMs: Long) {
        Log.d(TAG, "Seek to $timestampMs ms")

        // Without a previous audio frame index the next frame processes a single audio chunk,
        // avoiding a huge catch-up burst after seeking.
        synchronized(playheadLock) { playhead = playhead.copy(lastAudioFrameIndex = -1) }
    }

    /** Recycles the cached overlay bitmap under [lock]. */
    internal fun clearOverlay() {
        synchronized(lock) {
            overlayBitmap?.recycle()
            overlayBitmap = null
            lastOverlayIndex = -1
        }
    }

    /**
     * Core frame processing pipeline. Inference runs on [Dispatchers.Default].
     *
     * **Trailing silence**: When no audio is buffered any more, a short countdown of silent
     * audio chunks starts; once it is exhausted, inference is skipped and the cached
     * overlay is composited instead.
     */
    override suspend fun renderFrame(bitmap: Bitmap, frameIndex: Int, timestampMs: Long): Bitmap {
        // Counts every frame, dropped or not, for the session summary.
        frameCount++
        if (configuring) {
            droppedFrames++
            return bitmap
        }
        // Frames before a successful configure, or before the feature buffer is ready, are
        // returned unchanged and counted as dropped.
        if (!configured || !_audioReady.value) { droppedFrames++; return bitmap }

        // Snapshot taken on entry. Starting the countdown below writes a new playhead, but the
        // reset check still reads this snapshot, so a countdown started on this frame is never
        // reset on the same frame.
        val entryState = playhead
        if (!entryState.trailingSilenceStarted) {
            val dryInExplicitMode = entryState.explicitEosMode && entryState.eosSignaled
            // Without explicit end-of-audio, running out of audio starts the countdown. In
            // explicit mode it starts only after endAudio, so gaps in audio that is still arriving
            // do not end the utterance.
            if (!entryState.explicitEosMode || dryInExplicitMode) {
                if (audioChunker.hasMinimumAudio().not()) {
                    // Trailing silence lasts 11 more audio chunks.
                    synchronized(playheadLock) { playhead = playhead.copy(trailingSilenceStarted = true, trailingSilenceChunksLeft = 11) }
                }
            }
        }
        // The countdown is used up: audio state and counters are cleared, and the generation is
        // bumped so in-flight encoding discards its output.
        if (entryState.trailingSilenceStarted && entryState.trailingSilenceChunksLeft == 0) {
            resetState()
        }

        // Read again because resetState may have replaced the playhead.
        val state = playhead
        val hasAudio = audioChunker.hasMinimumAudio()
        // With no audio and no silence chunks left, inference is skipped. Before a countdown has
        // begun, the cached overlay is still drawn at this frame's face box; once it has begun,
        // the frame is returned as is.
        if (!hasAudio && state.trailingSilenceChunksLeft <= 0) {
            droppedFrames++
            if (state.trailingSilenceStarted) return bitmap
            val box = activeClip.boxAt(frameIndex, bitmap.width, bitmap.height, timestampMs)
            return if (box != null) overlayFrame(bitmap, box, frameIndex) else bitmap
        }

        // Any failure in frame processing returns the original frame, so playback continues.
        return try {
            withContext(Dispatchers.Default) {
                // A null result from ProcessFrameCoroutine falls back to the input frame.
                ProcessFrameCoroutine(this@ZenreVelEngine, frameIndex, timestampMs, bitmap).run() ?: bitmap
            }
        } catch (e: Exception) {
            Log.e(TAG, "Frame processing failed", e)
            bitmap
        }
    }

    /**
     * Composites the cached overlay over bitmap at box, or returns bitmap unchanged when there is
     * no usable overlay or the frame has drifted too far from the overlay's frame.
     */
    internal fun overlayFrame(bitmap: Bitmap, box: FaceBoundingBox, frameIndex: Int): Bitmap {
        synchronized(lock) {
            val overlay = overlayBitmap

            if (overlay == null || overlay.isRecycled) return bitmap

            // Only reuse a cached overlay when the frame is close to the one that
            // was originally inferred.
            if (lastOverlayIndex >= 0) {
                // Distance counts forward with wrap-around. With 120 frames, last 118 and frame 2
                // give 120 - 118 + 2 = 4, which is drawn; last 3 and frame 10 give 7, which
                // exceeds 5 and is skipped. Without boxes, a backward step gives a negative
                // distance and is drawn.
                val totalFrames = activeClip.boxes.size
                val distance = if (totalFrames > 0) {
                    if (frameIndex < lastOverlayIndex) totalFrames - lastOverlayIndex + frameIndex
                    else frameIndex - lastOverlayIndex
                } else {
                    frameIndex - lastOverlayIndex
                }
                // Beyond a few frames of drift, drawing the old crop would create artifacts.
                if (distance > CROP_INTERCEPT_FRAMES) return bitmap
            }

            return BitmapUtils.overlayFace(bitmap, overlay, box)
        }
    }

    /** Builds the session summary and logs session-end statistics. */
    override fun flush() {
        Log.d(TAG, "Playback stopped")
        // Returns before release has recorded a start time, while playbackStartMillis is still 0.
        if (playbackStartMillis == 0L) return
        // At least 1 ms, so the fps division below never divides by zero.
        val durationMs = (SystemClock.elapsedRealtime() - playbackStartMillis).coerceAtLeast(1)
        val frameStats = tracker.computeStats("frame")
        val zenrevelStats = tracker.computeStats("zenreVelInference")
        val cropStats = tracker.computeStats("crop")
        val compositeStats = tracker.computeStats("composite")
        // Missing stats fall back to 0.0. The rate counts inferences, not frames: 450 inferences
        // over 30000 ms give 15.0.
        lastStats = SessionPerformanceSummary(
            durationMs,
            frameCount,
            inferenceCount,
            droppedFrames,
            frameStats?.p90?.toDouble() ?: 0.0,
            zenrevelStats?.p90?.toDouble() ?: 0.0,
            cropStats?.p90?.toDouble() ?: 0.0,
            compositeStats?.p90?.toDouble() ?: 0.0,
            (inferenceCount * 1000.0 / durationMs),
            zenreVelAccelerator(),
            audioEncoderAccelerator()
        )
        Log.i(TAG, "Session (playback_stop): tier=$deviceTier, frames=$frameCount, fps=${"%.1f".format((inferenceCount * 1000.0 / durationMs))}, inferenceP90=${zenrevelStats?.p90 ?: 0L}ms")
    }

    /**
     * Initialize or reconfigure the engine with models from [ZenreVelConfiguration].
     *
     * Resolves accelerator policies per component, loads models with a fallback to AUTO,
     * registers idle clips + reaction clips, resolves the device tier, and runs a warm-up
     * inference pass to avoid cold-start latency on the first real frame.
     *
     * Throws [LiteAvatarError.ConfigurationError] on failure.
     */
    suspend fun configure(config: ZenreVelConfiguration) = dispatcher.withLock {
        try {
            Log.d(TAG, "Configuring with model: ${config.modelId}")
            tracker.markStart("init")
            // From here renderFrame returns frames unchanged until configuring is cleared, either
            // after warm-up or on failure.
            configuring = true
            delay(50)
            // Previous models are closed before the new ones load; a failure below leaves
            // configured false.
            audioEncoder?.close()
            zenreVelModel?.close()
            acceleratorPolicy = config.acceleratorPolicy
            val chatModeConfig = config.chatModeIdle

            // Resolve chat boxes/keyframes: mode-specific > top-level (boxes) or empty (keyframes)
            val chatBoxes = chatModeConfig?.boxes ?: config.boxes
            val chatKeyframes = chatModeConfig?.keyframes ?: emptyList()
            registerClip(ClipId.Idle(AvatarVideoMode.CHAT_MODE), chatBoxes, chatKeyframes)

            val videoModeConfig = config.videoModeIdle

            // Resolve video boxes: mode-specific > top-level shared video boxes > chat
            val videoBaseBoxes = videoModeConfig?.boxes
                ?: config.videoModeBoxes.takeIf { it.isNotEmpty() }
                ?: chatBoxes

            // Resolve video keyframes: mode-specific > chat keyframes
            val videoKeyframes = videoModeConfig?.keyframes ?: chatKeyframes

            registerClip(ClipId.Idle(AvatarVideoMode.VIDEO_MODE), videoBaseBoxes, videoKeyframes)

            // Reaction clips from an earlier configuration are dropped, so only this config's
            // reactions remain, while idle clips keep their interpolators.
            clips.keys.removeAll { it is ClipId.Reaction }

            // Each video in a reaction list gets its own clip id by position; for example, the
            // second video of a type gets index 1.
            config.reactions.forEach { (videoMode, asset) ->
                asset?.videos?.forEach { (reactionType, videos) ->
                    videos.forEachIndexed { index, reactionVideo ->
                        registerClip(ClipId.Reaction(reactionType, videoMode, index), reactionVideo.boxes, reactionVideo.keyframes)
                    }
                }
            }
            // getValue cannot fail because the chat idle clip was registered above; every
            // configure makes chat idle the active clip again.
            activeClip = clips.getValue(ClipId.Idle(AvatarVideoMode.CHAT_MODE))

            Log.i(TAG, "[CONFIG] Registered ${clips.size} clip interpolators (" +
                "chat=${chatBoxes.size} boxes, video=${videoBaseBoxes.size} boxes, " +
                "reactions=${clips.keys.count { it is ClipId.Reaction }})")

            // A per-component policy overrides the global acceleratorPolicy.
            val audioPolicy = config.audioEncoderPolicy ?: acceleratorPolicy
            val zenrevelPolicy = config.zenreVelPolicy ?: acceleratorPolicy
            val audioSource = config.customAudioEncoderSource
                ?: ModelSource.Asset(config.modelId.audioEncoderAsset(config.precision))
            Log.i(TAG, "Loading audio encoder: $audioSource with policy=$audioPolicy")
            // Set when either model needed the AUTO fallback; a forced tier from the config is
            // then ignored.
            var anyFellBack = false
            audioEncoder = loadWithFallback(
                name = "Audio encoder",
                policy = audioPolicy,
                onFallback = { anyFellBack = true },
                loader = { policy -> AudioEncoderModel.load(context, source = audioSource, policy = policy) }
            )

            val zenreVelSource = config.customZenreVelModelSource
                ?: ModelSource.Asset(config.modelId.zenreVelAsset(config.precision))
            Log.i(TAG, "Loading lip-sync model: $zenreVelSource with policy=$zenrevelPolicy")
            zenreVelModel = loadWithFallback(
                name = "Lip-sync model",
                policy = zenrevelPolicy,
                onFallback = { anyFellBack = true },
                loader = { policy -> ZenreVelModelLoader()(context, zenreVelSource, policy) }
            )

            // Ready is published before warm-up, but renderFrame keeps dropping frames until
            // configuring is cleared.
            configured = true
            _ready.value = true
            tracker.recordElapsed("init")
            val initMs = tracker.getLatency("init")
            val audioAccel = audioEncoder?.accelerator ?: Accelerator.CPU
            // acceleratorUsed reports the audio encoder's accelerator, or CPU when it is unknown.
            _metrics.value = _metrics.value.copy(initTimeMs = initMs, acceleratorUsed = audioAccel)

            val forcedTier = config.forcedDeviceTier
            if (forcedTier != null && !anyFellBack) {
                deviceTier = forcedTier
                Log.i(TAG, "Device tier from config: $forcedTier (${forcedTier.description})")
            } else {
                // The tier lookup uses the model source and the accelerator actually in use; tier
                // A applies when nothing is cached.
                val cachedTier = getDeviceTier(context, zenreVelSource, zenreVelAccelerator())
                deviceTier = cachedTier ?: DeviceTier.A
                val tierSource = if (cachedTier != null) "cached" else "default"
                Log.i(TAG, "Device tier: $deviceTier ($tierSource)")
            }

            // Warm-up: run dummy inference so the first real frame doesn't pay the cold-start cost.
            val warmupStart = SystemClock.elapsedRealtime()
            try {
                val silentAudio = FloatArray(SAMPLES_PER_STEP)
                audioEncoder!!.encodeChunk(silentAudio)

                // The dummy input is a blank square bitmap of the model's size plus a zeroed
                // feature array.
                val warmupCrop = zenreVelModel!!.size
                val dummyBitmap = Bitmap.createBitmap(warmupCrop, warmupCrop, Bitmap.Config.ARGB_8888)
                val dummyFeatures = FloatArray(8192)
                zenreVelModel!!.zenreVel(dummyBitmap, dummyFeatures)
                dummyBitmap.recycle()

                val warmupDuration = SystemClock.elapsedRealtime() - warmupStart
                Log.i(TAG, "Model warmup complete: ${warmupDuration}ms")
            } catch (e: Exception) {
                // Warmup failure is non-fatal — the models are already loaded.
                Log.w(TAG, "Model warmup failed (non-fatal): ${e.message}")
            }

            // Cleared only after warm-up, so renderFrame also drops frames while warm-up runs.
            configuring = false
            val lipAccel = zenreVelAccelerator()
            Log.d(TAG, "Configuration complete. Init time: ${initMs}ms, " +
                    "audio=${audioEncoderAccelerator()} ($audioSource), zenreVel=$lipAccel ($zenreVelSource), tier=$deviceTier")

        } catch (e: Exception) {
            // Any failure, including a load that also fails after the fallback, leaves the engine
            // unconfigured and is rethrown as a ConfigurationError that carries only the message.
            Log.e(TAG, "Configuration failed", e)
            configured = false
            configuring = false
            _ready.value = false
            throw LiteAvatarError.ConfigurationError("Failed to configure engine: ${e.message}")
        }
    }

    /**
     * Returns at once. Unloading runs on scope, and the scope is cancelled afterwards even if
     * unloading throws.
     */
    override fun close() {
        scope.launch {
            try { unloadModels() } finally { scope.cancel() }
        }
    }

    /**
     * Signal that no more audio will arrive for the current utterance.
     * Sets [AudioSyncState.eosSignaled] and [AudioSyncState.explicitEosMode] so that
     * [renderFrame] starts the trailing silence countdown once the buffered audio runs out.
     */
    suspend fun endAudio(): Int = dispatcher.withLock {
        // Both flags let renderFrame start the countdown at the next frame without minimum audio;
        // they last until release or a reset replaces the playhead.
        synchronized(playheadLock) { playhead = playhead.copy(eosSignaled = true, explicitEosMode = true) }
        Log.i(TAG, "[MSG] endAudioMessage called, explicitEosMode=true")
    }

    /**
     * Accelerator of the loaded audio encoder, or CPU when none is loaded.
     */
    fun audioEncoderAccelerator(): Accelerator = audioEncoder?.model?.accelerator ?: Accelerator.CPU

    fun zenreVelAccelerator(): Accelerator = zenreVelModel?.session?.accelerator ?: Accelerator.CPU

    /**
     * Enough buffered audio clears trailingSilenceStarted, so renderFrame treats the stream as
     * live again; trailingSilenceChunksLeft keeps its value. drainAudio then encodes what it can.
     */
    suspend fun pushAudio(data: ByteArray) {
        audioChunker.appendAudioData(data)
        if (audioChunker.hasMinimumAudio()) {
            // Reset trailing silence flag when enough audio arrives.
            synchronized(playheadLock) { playhead = playhead.copy(trailingSilenceStarted = false) }
        }
        drainAudio()
    }

    /**
     * Tops the feature buffer up to FEATURE_WINDOW features, one chunk per step. It stops without
     * error when audio runs short, the encoder is missing or encoding fails.
     */
    suspend fun drainAudio() {
        val encoder = audioEncoder ?: return
        while (audioBuffer.getFeatureCount() < FEATURE_WINDOW) {
            if (!audioChunker.hasMinimumAudio()) return
            val samples = audioChunker.nextAudioChunk() ?: return
            try {
                tracker.markStart("audioEncode")
                val features = encoder.encodeChunk(samples)
                tracker.recordElapsed("audioEncode")
                audioBuffer.addFeature(features)
            } catch (e: Exception) {
                Log.e(TAG, "Audio encoding failed", e)
                return
            }
        }
    }

    /** Register a face-tracking clip for interpolation. */
    fun registerClip(clipId: ClipId, boxes: List<FaceBoundingBox>, keyframes: List<Long>) {
        // getOrPut reuses an existing interpolator, so registering an id again updates it in
        // place, and holders of that object, such as activeClip, see the new boxes.
        val interpolator = clips.getOrPut(clipId) { FaceBoxInterpolator() }
        interpolator.boxes = boxes
        if (boxes.isNotEmpty()) {
            // The crop size is the median box size: widths 90, 100, 110, 120 sort to index 4 / 2 =
            // 2, giving 110; for an odd count it is the middle value.
            interpolator.cropWidth = boxes.map { it.width }.sorted().let { it[it.size / 2] }
            interpolator.cropHeight = boxes.map { it.height }.sorted().let { it[it.size / 2] }
        } else {
            interpolator.cropWidth = 0
            interpolator.cropHeight = 0
        }
        interpolator.frames = keyframes

        val sourceWidth: Int
        val sourceHeight: Int

        // The source size comes from the clip's mode, using whatever setVideoDimensions last
        // stored, or 0 if it was never called.
        when (when (clipId) {
            is ClipId.Idle -> clipId.mode
            is ClipId.Reaction -> clipId.mode
        }) {
            AvatarVideoMode.CHAT_MODE -> {
                sourceWidth = chatWidth
                sourceHeight = chatHeight
            }
            AvatarVideoMode.VIDEO_MODE -> {
                sourceWidth = videoWidth
                sourceHeight = videoHeight
            }
        }

        interpolator.sourceWidth = sourceWidth
        interpolator.sourceHeight = sourceHeight
    }

    /**
     * Same as registerClip, but under the mutex, so it cannot race with configure rebuilding the
     * clip map.
     */
    suspend fun registerReactionClip(clipId: ClipId.Reaction, boxes: List<FaceBoundingBox>, keyframes: List<Long>): Int =
        dispatcher.withLock {
            registerClip(clipId, boxes, keyframes)
            Log.d(TAG, "[CLIP] registered reaction clip=$clipId (${boxes.size} boxes)")
        }

    /**
     * Starts a fresh playhead with a higher generation, dropping end-of-audio flags and the
     * silence countdown, and clears buffered audio, all tracker data and every metric except the
     * accelerator. Session counters are kept.
     */
    suspend fun fullReset() = dispatcher.withLock {
        synchronized(playheadLock) { playhead = AudioSyncState(
            resetGeneration = playhead.resetGeneration + 1
        ) }
        Log.d(TAG, "[RESET] reset: full reset gen=${playhead.resetGeneration}")
        audioChunker.reset()
        audioBuffer.reset()
        tracker.starts.clear()
        tracker.latest.clear()
        tracker.samples.clear()
        _metrics.value = PerformanceMetrics(acceleratorUsed = audioEncoderAccelerator())
        clearOverlay()
    }

    /**
     * Reset used when the silence countdown ends. It clears audio, passes FEATURE_WINDOW to
     * resetWithThreshold and zeroes the sync counters, but keeps tracker data and metrics. It
     * takes the mutex, so it waits for any configure in progress.
     */
    private suspend fun resetState() = dispatcher.withLock {
        synchronized(playheadLock) { playhead = AudioSyncState(resetGeneration = playhead.resetGeneration + 1) }
        audioChunker.reset()
        audioBuffer.clear()
        audioBuffer.resetWithThreshold(FEATURE_WINDOW)
        clearOverlay()
        inputCount = 0; outputCount = 0; totalSamples = 0L; elapsedSamples = 0L; encodedSteps = 0
    }

    /**
     * Starts a playback session: records the start time, zeroes counters and latency samples, and
     * clears the end-of-audio flags, countdown and frame index, but keeps trailingSilenceStarted
     * and the reset generation.
     */
    override fun release() {
        Log.d(TAG, "Playback started (Tier $deviceTier)")
        playbackStartMillis = SystemClock.elapsedRealtime()
        frameCount = 0L
        inferenceCount = 0L
        droppedFrames = 0L
        tracker.samples.clear()

        synchronized(playheadLock) { playhead = playhead.copy(
            lastAudioFrameIndex = -1,
            trailingSilenceChunksLeft = 0,
            eosSignaled = false,
            explicitEosMode = false
        ) }

        inputCount = 0
        outputCount = 0
        totalSamples = 0L
        elapsedSamples = 0L
        encodedSteps = 0
    }

    /**
     * Unknown ids are only logged, and the active clip stays unchanged.
     */
    suspend fun setActiveClip(clipId: ClipId) {
        Log.d(TAG, "setActiveClip() called with: clipId = $clipId")

        dispatcher.withLock {
            val interpolator = clips[clipId]
            if (interpolator != null) {
                if (interpolator != activeClip) {
                    activeClip = interpolator
                    Log.d(TAG, "[CLIP] active=$clipId")
                }
            } else {
                Log.d(TAG, "[CLIP] $clipId not found")
            }
        }
    }

    /**
     * Affects only clips registered afterwards, since registerClip copies the sizes.
     */
    fun setVideoDimensions(width: Int, height: Int, avatarVideoMode: AvatarVideoMode) {
        when (avatarVideoMode) {
            AvatarVideoMode.CHAT_MODE -> {
                chatWidth = width
                chatHeight = height
            }
            AvatarVideoMode.VIDEO_MODE -> {
                videoWidth = width
                videoHeight = height
            }
            else -> {}
        }
        Log.d(TAG, "Video dimensions set: ${width}x${height}, for mode: $avatarVideoMode")
    }

    /** Try loading with the requested policy; on failure fall back to AUTO
     *  so the model still initializes on a working accelerator. */
    private suspend fun <T> loadWithFallback(
        name: String,
        policy: AcceleratorPolicy,
        onFallback: () -> Unit,
        loader: suspend (AcceleratorPolicy) -> T
    ): T = try {
        loader(policy)
    } catch (e: CancellationException) {
        // Cancellation is rethrown before the general catch, so a cancelled load is not retried
        // with AUTO.
        throw e
    } catch (e: Exception) {
        // AUTO is already the fallback — surface the error.
        if (policy == AcceleratorPolicy.AUTO) throw e
        Log.w(TAG, "$name failed with $policy (${e.message}); retrying with AUTO")
        // Runs before the retry, so configure learns of the fallback even if the AUTO attempt also
        // fails.
        onFallback()
        loader(AcceleratorPolicy.AUTO)
    }
}
