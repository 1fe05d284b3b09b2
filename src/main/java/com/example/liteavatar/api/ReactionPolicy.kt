package com.example.liteavatar.api

/**
 * Playback policy and runtime behavior for reactions.
 *
 * This controls whether a reaction is one-shot playback, whether it should interrupt
 * the currently playing video, and its priority.
 */
data class ReactionPolicy(
    val type: ReactionType,
    val playback: ReactionPlayback = ReactionPlayback.ONE_SHOT,
    /** Default time bounds in milliseconds. */
    val defaultTimeBoundsMs: Long = 5000L,
    /** Higher values mean higher priority. */
    val priority: Int = 0,
    /** If true, this reaction interrupts the current playback. */
    val interruptsCurrent: Boolean = false,
    /** Whether lip sync is enabled for this reaction. */
    val zenreVelEnabled: Boolean = true
) {
    companion object {
        /**
         * Only priority varies; every type keeps the defaults of one-shot playback, 5000 ms
         * bounds, no interruption and lip sync on.
         */
        fun defaultFor(type: ReactionType): ReactionPolicy {
            return when (type) {
                ReactionType.GREETING -> ReactionPolicy(type, priority = 50)
                // GOODBYE (100) outranks GREETING (50); RANDOM and all other types, custom ones
                // included, share 0.
                ReactionType.GOODBYE -> ReactionPolicy(type, priority = 100)
                ReactionType.RANDOM -> ReactionPolicy(type, priority = 0)
                else -> ReactionPolicy(type, priority = 0)
            }
        }
    }
}
