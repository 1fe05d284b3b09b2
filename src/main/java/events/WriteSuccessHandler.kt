package events

import app.purchases.bridge.PurchaseBridgeAdapter
import io.flutter.plugin.common.MethodChannel

/**
 * Goes on with a session_restore write once the store said whether end-to-end encryption is
 * there: the bridge stores the value (backed up to the cloud only then) and answers the call.
 */
class WriteSuccessHandler(
    @JvmField val bridge: Any?,
    @JvmField val value: String?,
    @JvmField val result: MethodChannel.Result,
    @JvmField val kind: Int,
) {
    fun invoke(stored: Any?) {
        (bridge as PurchaseBridgeAdapter).restoreSession(value!!, stored as Boolean, result)
    }
}
