package runnables

import io.flutter.plugin.common.MethodChannel

/** Answers a caller as its kind says; kind 10: the billing service disconnected. */
class IndexedAction(private val kind: Int) : (MethodChannel.Result) -> Unit {
    override fun invoke(result: MethodChannel.Result) {
        when (kind) {
            10 -> result.error("service_disconnected", "The billing service disconnected.", null)
        }
    }
}
