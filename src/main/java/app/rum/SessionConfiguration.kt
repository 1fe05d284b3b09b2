package app.rum

/** The sampling configuration of a session: the session rate, and the optional replay, profiling and trace rates. */
data class SessionConfiguration(
    val sessionSampleRate: Number,
    val sessionReplaySampleRate: Number?,
    val profilingSampleRate: Number?,
    val traceSampleRate: Number?,
    val sessionReplayExperimentalFeatures: List<String>?,
)
