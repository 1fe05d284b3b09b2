package app.bridge3

import app.avatar2.LogStrings
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Holds the wake lock a WakeLockController releases; null until one is acquired. The avatar audio
 * stream uses it as its pacer: each utterance gets a generation whose job completes when it is released.
 */
open class TelemetryConfig {
    @JvmField var wakeLock: Any? = null

    @JvmField val lock = Any()
    @JvmField var state: Any? = LogStrings(Job())
    private var generation = 0

    /** Starts a new generation; the previous one can no longer be released. */
    fun nextGeneration(): Int = synchronized(lock) {
        state = LogStrings(Job())
        ++generation
    }

    /** Releases [generation] if it is still the current one. */
    fun release(generation: Int) {
        synchronized(lock) {
            if (generation == this.generation) (state as LogStrings).job.cancel()
        }
    }

    /** Waits one feed tick. */
    suspend fun awaitClear(generation: Int, tickMs: Long) {
        delay(tickMs)
    }
}
