/*
 * Holds thread-safe counters for slow, ignored and missed frames, each starting at zero.
 */
package metrics2

import java.util.concurrent.atomic.AtomicInteger

internal data class SlowFramesTelemetry(
    val slowFramesCount: AtomicInteger = AtomicInteger(0),
    val ignoredFramesCount: AtomicInteger = AtomicInteger(0),
    val missedFrameCount: AtomicInteger = AtomicInteger(0),
)
