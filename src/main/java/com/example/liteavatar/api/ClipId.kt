package com.example.liteavatar.api

/**
 * Identifier for a reaction or idle clip.
 * - Reaction: specific clip by type/mode/index
 * - Idle: idle clip for a mode
 */
sealed class ClipId {
    /**
     * Equal type, mode and index make equal keys, as in a map.
     */
    data class Reaction(
        val type: ReactionType,
        val mode: AvatarVideoMode,
        val index: Int,
    ) : ClipId() {
        /** Java's form, which holds the type unboxed (its name). */
        constructor(type: String, mode: AvatarVideoMode, index: Int, marker: Nothing?) : this(ReactionType.from(type), mode, index)
    }

    data class Idle(val mode: AvatarVideoMode) : ClipId()
}
