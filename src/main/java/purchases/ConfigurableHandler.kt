/*
 * Adapts a two-argument callback to one argument: the stored ValidityState is always passed
 * second, and kind picks whether input is cast to PurchaseError (0) or OfferingsResultData
 * (anything else).
 */
package purchases

import app.logging.model.PurchaseError
import app.lambda.ValidityState

class ConfigurableHandler(
    private val callback: (Any, ValidityState) -> Unit,
    private val argument: ValidityState,
    private val kind: Int
) :
    (Any?) -> Unit {
    override fun invoke(o: Any?) {
        // A null input, or one of the other type, fails at the cast.
        when (kind) {
            0 -> {
                val purchaseError = o as PurchaseError
                callback.invoke(purchaseError, argument)
            }
            else -> {
                val offeringsResultData = o as OfferingsResultData
                callback.invoke(offeringsResultData, argument)
            }
        }
    }
}
