package app.telemetry

/**
 * The sampling configuration of a session: the session rate (required), the optional replay, profiling and trace
 * rates, the experimental replay features, and whether replay recording is started by hand.
 */
data class SessionConfig(
    val sessionSampleRate: Number,
    val sessionReplaySampleRate: Number?,
    val profilingSampleRate: Number?,
    val traceSampleRate: Number?,
    val sessionReplayExperimentalFeatures: List<String>?,
    val startSessionReplayRecordingManually: Boolean?,
)
