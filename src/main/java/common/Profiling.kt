package common

// The profiling block of an event: status and error reason (1..4, 0 when absent), quota reason and clock drift.
data class Profiling(val status: Int, val errorReason: Int, val quotaReason: String?, val clockDrift: Number?)
