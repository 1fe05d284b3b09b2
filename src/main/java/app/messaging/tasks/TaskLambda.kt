package app.messaging.tasks

import io.flutter.plugin.common.MethodChannel

// Bridge tasks by kind; kind 11 hands bytes to the Dart side.
class TaskLambda(private val kind: Int, private val channel: MethodChannel, private val value: Any?) : Runnable {
    override fun run() {
        check(kind == 11) { "Unknown task kind $kind" }
        channel.invokeMethod("onBytes", value)
    }
}
