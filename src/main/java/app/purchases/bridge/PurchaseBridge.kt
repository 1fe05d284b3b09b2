package app.purchases.bridge

import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.ConcurrentHashMap

// The purchases bridge to Dart: channel to send on; pendingRequests the requests still waiting on Dart's answer, by id.
open class PurchaseBridge(@JvmField val channel: MethodChannel) {
    companion object {
        @JvmField
        val pendingRequests = ConcurrentHashMap<String, PendingRequest>()
    }
}
