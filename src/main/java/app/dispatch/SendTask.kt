package app.dispatch

import io.flutter.plugin.common.MethodChannel

// Sends on a channel by kind; kind 4 sends a request (its arguments carry the request id) to the Dart side.
class SendTask(private val kind: Int, private val sender: MethodChannel, private val arguments: Any?) : Runnable {
    override fun run() {
        check(kind == 4) { "Unknown send kind $kind" }
        sender.invokeMethod("request", arguments)
    }
}
