// Stand-in for the telemetry SDK's core event listener (outside code).
package lifecycle

fun interface EventListener {
    fun onEvent(event: Any?)
}
