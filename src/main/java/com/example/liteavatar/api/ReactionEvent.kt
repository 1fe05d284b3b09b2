package com.example.liteavatar.api

/**
 * Observable reaction lifecycle events.
 */
sealed interface ReactionEvent {
    /**
     * These are plain classes, not data classes, so separate instances never compare equal.
     */
    class ReactionDequeued(val reactionType: ReactionType) : ReactionEvent
    class ReactionPlaying(val reactionType: ReactionType) : ReactionEvent
    object IdlePlaying : ReactionEvent
}
