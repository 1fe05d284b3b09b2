// Stand-in for the telemetry SDK's log messages of activity resume tracking (AAR-only), each built when logged.
package messages

object ResumeLogMessages {
    @JvmField
    val RESUME_FAILED: () -> String = { "Internal operation failed on ActivityLifecycle" }
}
