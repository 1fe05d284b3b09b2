package model

/**
 * A profiling session's outcome: its status and error reason (int kinds from 1, 0 when missing, named by
 * [SessionTypeNames]), the quota reason and the clock drift.
 */
data class ProfilingResource(val status: Int, val errorReason: Int, val quotaReason: String?, val clockDrift: Number?)
