package analytics

import io.flutter.plugin.common.MethodChannel

/**
 * A plug-in method call waiting on an HTTP request: the Flutter result to answer (result) and the
 * plug-in that builds error details (plugin).
 */
class ResultCallback(@JvmField val result: Any?, @JvmField val plugin: Any?) {
    /** The request went through: the waiting call is answered with no value. */
    fun onSuccess() {
        (result as MethodChannel.Result).success(null)
    }
}
