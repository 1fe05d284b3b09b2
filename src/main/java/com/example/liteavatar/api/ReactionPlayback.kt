package com.example.liteavatar.api

/**
 * Playback intent for a reaction request.
 *
 * - ONE_SHOT: play once
 * - LOOP_UNTIL_STOPPED: loop until stopped
 */
internal enum class ReactionPlayback {
    /**
     * Internal enum, so callers outside this module cannot see it.
     */
    ONE_SHOT,
    LOOP_UNTIL_STOPPED
}
