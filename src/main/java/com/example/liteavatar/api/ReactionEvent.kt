package com.example.liteavatar.api

/**
 * Observable reaction lifecycle events.
 */
sealed interface ReactionEvent {
    /**
     * These are plain classes, not data classes, so separate instances never compare equal.
     */
    class ReactionDequeued(val reactionType: ReactionType) : ReactionEvent {
        /** Java's form, which holds the type unboxed (its name). */
        constructor(reactionType: String, marker: Nothing?) : this(ReactionType.from(reactionType))
    }
    class ReactionPlaying(val reactionType: ReactionType) : ReactionEvent {
        constructor(reactionType: String, marker: Nothing?) : this(ReactionType.from(reactionType))
    }
    object IdlePlaying : ReactionEvent

    /** The event as the reaction events channel sends it. */
    fun toMap(): Map<String, Any?> = when (this) {
        is ReactionDequeued -> mapOf("event" to "reactionDequeued", "reaction" to reactionType.name)
        is ReactionPlaying -> mapOf("event" to "reactionPlaying", "reaction" to reactionType.name)
        IdlePlaying -> mapOf("event" to "idlePlaying")
    }
}
