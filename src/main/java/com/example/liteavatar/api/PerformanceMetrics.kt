package com.example.liteavatar.api

/**
 * Performance metrics for a frame.
 */
data class PerformanceMetrics(
    val initTimeMs: Long = 0,
    val audioEncodeTimeMs: Long = 0,
    val zenreVelInferenceTimeMs: Long = 0,
    val frameProcessTimeMs: Long = 0,
    val acceleratorUsed: Accelerator = Accelerator.CPU,
    val frameIndex: Int = 0,
    /** Number of invalid zenrevel outputs. */
    val invalidZenreVelOutputs: Int = 0,
)
