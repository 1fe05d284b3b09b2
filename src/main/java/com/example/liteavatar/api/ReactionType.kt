package com.example.liteavatar.api

/**
 * A strongly-typed reaction type.
 *
 * Built-ins exist as constants below. You can also create custom types by calling
 * [from] with an arbitrary string.
 */
@JvmInline
value class ReactionType private constructor(val name: String) {
    override fun toString(): String = "ReactionType(name=$name)"

    companion object {
        // Built-ins.
        val GREETING = ReactionType("GREETING")
        val GOODBYE = ReactionType("GOODBYE")
        val RANDOM = ReactionType("RANDOM")
        val AGREEMENT = ReactionType("AGREEMENT")
        val DISAGREEMENT = ReactionType("DISAGREEMENT")
        val EXPLANATION = ReactionType("EXPLANATION")
        val CELEBRATION = ReactionType("CELEBRATION")
        val LISTENING = ReactionType("LISTENING")

        /**
         * Parse from an arbitrary string.
         *
         * The value is trimmed and normalized to uppercase.
         */
        fun from(value: String): ReactionType {
            // Trimming and uppercasing make from(" greeting ") equal GREETING, because equality
            // compares name; with the private constructor, every instance is normalized this way
            // or is a built-in.
            val normalized = value.trim().uppercase()
            return ReactionType(normalized)
        }

        fun fromStringOrNull(value: String): ReactionType? {
            // Blank or whitespace-only input returns null here, whereas from accepts it.
            val normalized = value.trim().takeIf { it.isNotEmpty() } ?: return null
            return from(normalized)
        }

        /** Helpful for checking built-ins. */
        val knownValues: List<ReactionType> =
            listOf(GREETING, GOODBYE, RANDOM, AGREEMENT, DISAGREEMENT, EXPLANATION, CELEBRATION, LISTENING)
    }
}
