package com.example.liteavatar.api

/**
 * Playback intent for a reaction request.
 *
 * - ONE_SHOT: play once
 * - LOOP_UNTIL_STOPPED: loop until stopped
 */
enum class ReactionPlayback {
    /**
     * Public, as ReactionPolicy's public constructor takes it.
     */
    ONE_SHOT,
    LOOP_UNTIL_STOPPED
}
