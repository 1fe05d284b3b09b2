package telemetry

/** The operating system telemetry was sent from; every field may be missing. */
data class Os(val build: String?, val name: String?, val version: String?)
