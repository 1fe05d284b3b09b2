package app.model

/** The operating system a telemetry event was sent from; only [build] may be missing. */
data class OsInfo(
    val name: String,
    val version: String,
    val build: String?,
    val versionMajor: String
)
