@file:JvmName("DiagnosticEvents")

package app.avatar2

import app.intercom.ui.SwitchingInvoker

/**
 * Sends a player error to the diagnostics channel as a "diagnostic" event, in the form of
 * logPerfEvent: dropped when no listener is attached, else delivered through channelSource.
 */
fun PerfEventSink.logDiagnosticError(event: PlayerErrorKind, operation: String, sessionId: String?, error: Exception) {
    val map = linkedMapOf<String, Any?>(
        "kind" to "diagnostic",
        "event" to event.key,
        "operation" to operation,
        "sessionId" to sessionId,
        "error" to error.javaClass.simpleName,
        "message" to error.localizedMessage,
    )
    val listening = synchronized(lock) { eventSink != null }
    if (!listening) return
    channelSource.invoke(SwitchingInvoker(15, this, map))
}
