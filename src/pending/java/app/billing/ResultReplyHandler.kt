/*
 * Answers a method call through an SdkBridge by kind. Kind 0 converts a PurchaseError and
 * completes it via the CallbackHolder in secondary, using the MethodResult in primary. Any other
 * kind sends the map as success.
 */
package app.billing

import app.channel.MethodResult
import app.events4.CallbackHolder
import app.integration.SdkBridge
import app.logging.model.PurchaseError
import app.util5.toPurchasesError

class ResultReplyHandler(
    private val holder: SdkBridge,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val error = value as PurchaseError
                (holder.secondary as CallbackHolder).complete(error.toPurchasesError(emptyMap()), holder.primary as MethodResult)
            }
            else -> (holder.primary as MethodResult).success(value as Map<*, *>)
        }
    }
}
