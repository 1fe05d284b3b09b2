package app.avatar2

import android.os.SystemClock
import com.example.liteavatar.api.PerformanceMetrics

/**
 * An avatar session's frame statistics from [startTimeMs] (elapsed realtime), fed by the player's
 * performance metrics: one metrics value is one frame.
 */
class ElapsedRealtimeClock(@JvmField val startTimeMs: Long) {
    var frameCount = 0
    var frameTimeSamples = 0
    var totalFrameTimeMs = 0L
    var minFrameTimeMs = Long.MAX_VALUE
    var maxFrameTimeMs = 0L
    var fpsFrameCount = 0
    var fpsWindowMs = 0L
    var invalidZenreVelOutputs = 0

    fun onMetrics(metrics: PerformanceMetrics) {
        frameCount++
        val frameTime = metrics.frameProcessTimeMs
        frameTimeSamples++
        totalFrameTimeMs += frameTime
        if (frameTime < minFrameTimeMs) minFrameTimeMs = frameTime
        if (frameTime > maxFrameTimeMs) maxFrameTimeMs = frameTime
        fpsFrameCount = frameCount
        fpsWindowMs = ELAPSED_REALTIME() - startTimeMs
        invalidZenreVelOutputs = metrics.invalidZenreVelOutputs
    }

    private companion object {
        /**
         * Monotonic time since boot, counting deep sleep and unaffected by wall-clock changes.
         */
        val ELAPSED_REALTIME: () -> Long = SystemClock::elapsedRealtime
    }
}
