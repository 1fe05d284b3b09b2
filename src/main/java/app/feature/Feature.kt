package app.feature

/** One feature of the telemetry SDK (logs, traces, sessions ...), by its name. */
interface Feature {
    val name: String
}
