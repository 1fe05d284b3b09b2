package app.plugin

import io.flutter.plugin.common.MethodChannel

/** Answers a channel call with a failure: the error's class name as the code and its message. */
object ResultErrors {
    @JvmStatic
    fun report(result: MethodChannel.Result, error: Throwable) {
        result.error(error.javaClass.simpleName, error.message, null)
    }
}
