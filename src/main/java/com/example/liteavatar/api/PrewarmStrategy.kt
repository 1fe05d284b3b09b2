package com.example.liteavatar.api

/**
 * Defines how LiteAvatar should prewarm (load and initialize) its ML models.
 */
enum class PrewarmStrategy {
    /**
     * Default strategy: run a benchmark for crop selection.
     */
    BENCHMARK,

    /**
     * Lazy benchmark: run the benchmark later instead of up front.
     */
    LAZY,

    /**
     * No benchmark: use a default without benchmarking.
     */
    NO_BENCHMARK;

    /**
     * Matching ignores case. Null or unrecognized names fall back to BENCHMARK rather than
     * throwing.
     */
    companion object {
        /**
         * Parse string to PrewarmStrategy, returns BENCHMARK for unknown values.
         */
        fun fromString(value: String?): PrewarmStrategy =
            values().find { it.name.equals(value, ignoreCase = true) } ?: BENCHMARK
    }

    /**
     * Check if this strategy can use a profile from another strategy.
     */
    fun acceptsProfileFrom(source: PrewarmStrategy): Boolean = when (this) {
        // Only fully benchmarked profiles qualify.
        BENCHMARK -> source == BENCHMARK
        // Reuses benchmark or lazy profiles but rejects NO_BENCHMARK ones.
        LAZY -> source == BENCHMARK || source == LAZY
        NO_BENCHMARK -> true  // Accepts any profile
    }
}
