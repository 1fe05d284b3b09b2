package profiling

/**
 * The profiling part of a telemetry payload: status and errorReason are 1-based codes (0 when absent) named by
 * SessionTypeNames, with the optional quota reason and clock drift.
 */
data class ProfilingInfo(
    @JvmField val status: Int,
    @JvmField val errorReason: Int,
    @JvmField val quotaReason: String?,
    @JvmField val clockDrift: Number?,
)
