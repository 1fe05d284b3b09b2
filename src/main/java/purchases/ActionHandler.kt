/*
 * Wraps a DispatchingFunction as a purchase-error callback, forwarding each error to it unchanged.
 */
package purchases

import app.lambdas.DispatchingFunction
import app.logging.model.PurchaseError

class ActionHandler(
    private val callback: DispatchingFunction,
    private val kind: Int
) :
    (PurchaseError) -> Unit {
    override fun invoke(p: PurchaseError) {
        callback.invoke(p)
    }
}
