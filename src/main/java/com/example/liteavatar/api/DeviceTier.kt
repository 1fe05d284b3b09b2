package com.example.liteavatar.api

/**
 * Simplified device performance tier based on p80 latency.
 * Only two tiers:
 *  - A: p80 <= 40ms → Full 25fps rendering (every frame)
 *  - B: p80 > 40ms → Frame skipping (every 2nd frame, 12fps)
 */
enum class DeviceTier(
    val maxP80Ms: Double,
    val frameSkip: Int,
    val description: String
) {
    /** Fast device: full frame rate (every frame at 25fps) */
    A(maxP80Ms = 40.0, frameSkip = 1, description = "Full 25fps"),

    /** Slow device: frame skipping (every 2nd frame, 12fps) */
    B(maxP80Ms = Double.MAX_VALUE, frameSkip = 2, description = "Skip frames (12fps)");

    /**
     * TARGET_FRAME_MS equals A.maxP80Ms, but fromP80 reads A's field, not this constant.
     */
    companion object {
        /** Target frame budget at 25fps. */
        const val TARGET_FRAME_MS = 40.0

        /** Classify device tier based on p80 latency. */
        fun fromP80(p80Ms: Double): DeviceTier = when {
            // Exactly 40.0 ms still counts as A; NaN fails the comparison and falls to B.
            p80Ms <= A.maxP80Ms -> A
            else -> B
        }
    }
}
