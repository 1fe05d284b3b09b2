package handlers

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * Holds target for the role chosen by kind. As a channel handler (kinds 22 mouse cursor, 24
 * scribe, 25 spellcheck) it answers calls for the engine's text and cursor services, which this
 * app does not provide, so each call is reported as not implemented.
 */
class CompositeHandler(@JvmField val target: Any?, @JvmField val kind: Int) : MethodChannel.MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        result.notImplemented()
    }
}
