// Stand-in for the telemetry SDK's log messages of the view tracking strategy (AAR-only), each built when logged.
package app.flags

object LogMessages {
    @JvmField
    val MISSING_INSTANCE: () -> String = { "No SDK instance is attached, so the view is not tracked." }
}
