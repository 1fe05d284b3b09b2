package model

// The sampling configuration of an event: the session rate (required), the optional replay, profiling and trace rates,
// and the experimental replay features.
data class Configuration3(
    val sessionSampleRate: Number,
    val sessionReplaySampleRate: Number?,
    val profilingSampleRate: Number?,
    val traceSampleRate: Number?,
    val sessionReplayExperimentalFeatures: List<String>?,
)
