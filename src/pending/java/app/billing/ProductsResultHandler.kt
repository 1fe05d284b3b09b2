/*
 * Routes one reply value by kind. Kind 0 turns a PurchaseError into a plugin error and completes
 * it through the holder's CallbackHolder. Kind 1 sends the list as success to the MethodResult.
 * Any other kind launches a SuspendTaskRunner on the defaults scope, with a kind-1 handler
 * receiving the list.
 */
package app.billing

import app.channel.MethodResult
import app.defaults.DefaultsHolder
import app.dispatch6.ResponseHolder
import app.events4.CallbackHolder
import app.logging.model.PurchaseError
import app.offers.SuspendTaskRunner
import app.util5.toPurchasesError
import kotlinx.coroutines.launch

class ProductsResultHandler(
    private val kind: Int,
    private val callback: ResponseHolder,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val error = value as PurchaseError
                (callback.holder as CallbackHolder).complete(error.toPurchasesError(emptyMap()), callback.result as MethodResult)
            }
            1 -> (callback.result as MethodResult).success(value as List<*>)
            else -> DefaultsHolder.scope.launch(block = SuspendTaskRunner(ProductsResultHandler(1, callback), value as List<*>, null, 17))
        }
    }
}
