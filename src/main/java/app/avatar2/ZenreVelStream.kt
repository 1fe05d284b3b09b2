package app.avatar2

import android.util.Log
import app.bridge3.TelemetryConfig
import app.compose2.ErrorReporter
import app.dispatch2.RingBuffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicInteger

internal class ZenreVelStream(
    private val viewSource: () -> AvatarPlatformView?,
    private val errorReporter: ErrorReporter,
) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var streamJob: Job? = null

    private val pendingStarts = AtomicInteger(0)

    private val generation = AtomicInteger(0)

    private val pacer = TelemetryConfig()

    @Volatile
    var active = false
        private set

    private val audioBuffer = RingBuffer()
    private val lock = Any()

    @Volatile
    private var audioEnded = false

    @Volatile
    private var needsPriming = true

    @Volatile
    private var sampleRate: Int = 24000

    @Volatile
    private var feedStartNanos = 0L

    @Volatile
    private var feedSamplesSent = 0L

    @Volatile
    private var lastFeedNanos = 0L

    @Volatile
    private var primeGeneration = 0

    @Volatile
    private var primedView: AvatarPlatformView? = null

    @Volatile
    private var gain = 1.0f

    /** Append one chunk to the current player, swallowing any engine error. */
    suspend fun appendAudioData(
        session: AvatarPlatformView,
        bytes: ByteArray,
    ): Boolean = try {
        session.player.appendAudioData(bytes)
        true
    } catch (e: Exception) {
        Log.e(TAG, "stream appendAudioData failed: ${e.localizedMessage}", e)
        errorReporter.invoke("streamAppendAudioData", e)
        false
    }

    /** Apply the current [gain] to a PCM16LE [bytes] chunk before it reaches the engine. */
    fun scaleVolume(bytes: ByteArray): ByteArray {
        val g = gain
        // Returns the same array when gain is unity or no whole sample exists; otherwise a new
        // array.
        if (bytes.size < 2 || g == 1.0f) return bytes
        val out = ByteArray(bytes.size)
        var i = 0
        while (i + 1 < bytes.size) {
            // Little-endian: the high byte is sign-extended and the low byte masked, so 0x34, 0x12
            // gives 4660.
            val sample = (
                    (bytes[i + 1].toInt() shl 8) or
                            (bytes[i].toInt() and 0xFF)
                    ).toShort()
            // Clamped to the 16-bit range, e.g. 30000 at gain 1.5 is 45000, stored as 32767.
            val scaled = (sample * g).toInt().coerceIn(-32768, 32767)
            out[i] = (scaled and 0xFF).toByte()
            out[i + 1] = ((scaled shr 8) and 0xFF).toByte()
            i += 2
        }
        return out
    }
    /** Drop any audio still waiting in [audioBuffer] and forget the current utterance. */
    fun reset() {
        // Bumped first so a prime or end call still running for the old generation skips its final
        // steps.
        generation.incrementAndGet()
        synchronized(lock) {
            audioBuffer.head = 0
            audioBuffer.count = 0
        }
        needsPriming = true
        audioEnded = false
        primedView = null
        feedSamplesSent = 0L
        feedStartNanos = 0L
        primeGeneration = pacer.nextGeneration()
    }

    /**
     * Pace audio out to the engine against a monotonic clock, keeping at most [LEAD_SAMPLES]
     * ahead of real time. A chunk is consumed from the buffer only in whole 5760-byte blocks
     * that fit within that lead.
     */
    suspend fun feedAudio(session: AvatarPlatformView, generation: Int) {
        // Two bytes per sample of 16-bit audio, e.g. 48 bytes per millisecond at 24 kHz.
        val elapsedSamples = (System.nanoTime() - feedStartNanos) / 1_000_000 * (sampleRate * 2L) / 1000
        // Bytes still allowed out. For example, 200 ms in with nothing sent gives 9600 + 28800 - 0
        // = 38400.
        var target = elapsedSamples + LEAD_SAMPLES - feedSamplesSent
        // A gap far past the lead: re-anchor the clock to "now" and allow one lead's worth.
        if (target - LEAD_SAMPLES > LEAD_SAMPLES) {
            // Reached when the feed is more than 600 ms behind the clock.
            feedStartNanos = System.nanoTime()
            feedSamplesSent = 0L
            Log.i(TAG, "feed clock re-anchored after stall")
            target = LEAD_SAMPLES
        }
        // Already a full lead ahead of real time, so nothing is due this tick.
        if (target <= 0) return

        val chunk = synchronized(lock) {
            val toSend = minOf(target, audioBuffer.count.toLong()).toInt()
            // Whole 5760-byte blocks (120 ms) only: 20000 bytes due sends 17280, and the rest
            // waits.
            val aligned = toSend - (toSend % 5760)
            if (aligned > 0) audioBuffer.take(aligned) else null
        }
        when {
            chunk == null || chunk.isEmpty() -> {
                val idleNanos = System.nanoTime() - lastFeedNanos
                if (lastFeedNanos != 0L && idleNanos > DRY_IDLE_RESET_NANOS) {
                    needsPriming = true
                    primedView = null
                    primeGeneration = pacer.nextGeneration()
                    Log.i(TAG, "feed dry ${idleNanos / 1_000_000}ms — re-arming priming for the next audio")
                }
            }
            // The sent count grows only on a successful append.
            appendAudioData(session, scaleVolume(chunk)) -> {
                feedSamplesSent += chunk.size
                lastFeedNanos = System.nanoTime()
            }
        }
    }

    /** Feed whatever is left, then close the utterance and re-arm priming. */
    suspend fun endAudio(session: AvatarPlatformView, generation: Int) {
        // Takes everything, including a tail shorter than one 5760-byte block.
        val remaining = synchronized(lock) {
            val remaining = audioBuffer.count
            audioBuffer.take(remaining) ?: ByteArray(0)
        }
        // Feed the drained tail before releasing the prime.
        val appended = remaining.isNotEmpty() && appendAudioData(session, scaleVolume(remaining))
        if (appended) {
            val current = viewSource()
            // The prime is released only for the view still shown, or when no view is known.
            if (current == null || current === session) pacer.release(primeGeneration)
        }
        // A reset or stop since this tick owns the state now, so the message is not ended here.
        if (this.generation.get() != generation) return
        try {
            session.player.endAudioMessage()
        } catch (e: Exception) {
            Log.e(TAG, "endAudioMessage failed: ${e.localizedMessage}", e)
            errorReporter.invoke("streamEndAudioMessage", e)
        }
        audioEnded = false
        needsPriming = true
        primedView = null
        primeGeneration = pacer.nextGeneration()
    }

    /**
     * Pre-roll: append the first [PRIME_BYTES] of a freshly-landed utterance, then mark the
     * view primed and release the utterance to the engine.
     */
    suspend fun primeUtterance(session: AvatarPlatformView, generation: Int) {
        val have = synchronized(lock) { audioBuffer.count }
        // At 48 bytes per ms, nothing plays until 1500 ms of audio is buffered.
        if (have < PRIME_BYTES) return // utterance shorter than the pre-roll
        val prime = synchronized(lock) { audioBuffer.take(PRIME_BYTES) } ?: return
        val primeStart = System.nanoTime()
        // needsPriming stays set, so a later tick tries again.
        if (!appendAudioData(session, scaleVolume(prime))) return
        if (this.generation.get() != generation) return
        // Only mark primed when the session is still the current view (or no view is known);
        // otherwise leave needsPriming set so the next pass primes the current view.
        val current = viewSource()
        if (current != null && current !== session) {
            Log.i(TAG, "prime landed on a superseded view — re-priming the current one")
            return
        }
        needsPriming = false
        primedView = session
        // The pacing clock starts here, and the prime bytes are not counted as fed.
        feedStartNanos = System.nanoTime()
        lastFeedNanos = feedStartNanos
        feedSamplesSent = 0L
        pacer.release(primeGeneration)
        val primeMs = (System.nanoTime() - primeStart) / 1_000_000
        Log.i(
            TAG,
            "utterance primed: generation=$primeGeneration ${prime.size / 48}ms append=${primeMs}ms",
        )
    }

    fun startFeedLoop() {

        // Only the first caller launches the loop; later calls only raise the count so the loop
        // runs again.
        if (pendingStarts.getAndIncrement() != 0) return
        scope.launch {
            while (true) {
                val currentPending = pendingStarts.get()
                if (active) return@launch
                // Audio already queued for this stream is held back so it is primed, not drained.
                val queued = synchronized(lock) {
                    if (audioBuffer.count == 0) null else audioBuffer.take(audioBuffer.count)
                }
                // Clears any previous stream before this one becomes active.
                stopStream()
                if (queued != null) synchronized(lock) {
                    val later = if (audioBuffer.count == 0) null else audioBuffer.take(audioBuffer.count)
                    audioBuffer.append(queued)
                    if (later != null) audioBuffer.append(later)
                }
                active = true
                // Coerced to at least 1 ms.
                val tickMs = pacingIntervalMs(sampleRate).coerceAtLeast(1L)
                while (active) {

                    val view = viewSource()
                    val hasAudio = synchronized(lock) { audioBuffer.count } > 0
                    val gen = generation.get()

                    if (view != null) {
                        when {
                            needsPriming && hasAudio -> primeUtterance(view, gen)
                            // Primed audio has not arrived yet, so this tick waits without
                            // feeding.
                            needsPriming -> Unit
                            else -> {
                                feedAudio(view, gen)
                            }
                        }
                        if (audioEnded && generation.get() == gen) {
                            endAudio(view, gen)
                        }
                    }

                    pacer.awaitClear(primeGeneration, tickMs)
                }
                // Exits only if no start arrived during this pass; otherwise the loop restarts.
                if (pendingStarts.compareAndSet(currentPending, 0)) break
            }
        }
    }

    suspend fun stopStream() {
        // A new generation makes an in-flight prime or end call stop before touching the engine.
        val myGeneration = generation.incrementAndGet()
        active = false

        primedView = null
        pacer.nextGeneration()
        streamJob?.cancel()
        streamJob = null

        val remaining = synchronized(lock) {
            val remaining = audioBuffer.count
            if (remaining == 0) ByteArray(0) else (audioBuffer.take(remaining) ?: ByteArray(0))
        }
        val session = viewSource() ?: return
        // Checked again after every suspension, so a later stop or reset wins.
        if (generation.get() != myGeneration) return

        if (remaining.isNotEmpty()) {
            appendAudioData(session, scaleVolume(remaining))
        }
        if (generation.get() != myGeneration) return

        try {
            session.player.endAudioMessage()
        } catch (e: Exception) {
            Log.e(TAG, "stop endAudioMessage failed: ${e.localizedMessage}", e)
            errorReporter.invoke("streamEndAudioMessage", e)
        }

    }

    /** Wait for the pacer's current job to finish; the stream must be active. */
    suspend fun runStream() {
        // Throws IllegalStateException if called before the loop is active.
        check(active) { "Lip-sync audio stream is not active" }

        val job = synchronized(pacer.lock) {
            (pacer.state as LogStrings).job
        }
        job.join()
    }

    /** Queue one chunk from the binary audio channel; the feed loop sends it on. */
    fun append(message: ByteBuffer) {
        val bytes = ByteArray(message.remaining())
        message.get(bytes)
        synchronized(lock) { audioBuffer.append(bytes) }
    }

    /** Start a stream of mono PCM16 at [sampleRate] with input [gain]; any earlier audio is dropped. */
    fun start(sampleRate: Int, channels: Int, gain: Float) {
        this.sampleRate = sampleRate
        this.gain = gain
        reset()
        startFeedLoop()
    }

    /** The current utterance is complete: the loop feeds the rest and ends the message. */
    fun endOfAudio() {
        audioEnded = true
    }

    suspend fun stop() = stopStream()

    /** Wait until the current utterance is primed; returns at once when no stream runs. */
    suspend fun awaitPrimed() {
        if (active) runStream()
    }

    fun dispose() {
        active = false
        scope.cancel()
    }

    /** One feed tick: 480 samples (20 ms at 24 kHz). */
    private fun pacingIntervalMs(sampleRate: Int): Long = 480_000L / sampleRate

    internal companion object {
        const val TAG = "GenAvatars"
        /**
         * Bytes, not samples: 600 ms at 48 bytes per ms.
         */
        const val LEAD_SAMPLES = 28_800L
        /**
         * 350 ms without audio before priming is armed again.
         */
        const val DRY_IDLE_RESET_NANOS = 350_000_000L
        /**
         * 1500 ms of audio at 48 bytes per ms.
         */
        const val PRIME_BYTES = 72_000
    }
}
