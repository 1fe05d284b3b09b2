/*
 * Handles two-argument purchase outcomes for an AppHelper, with the branch chosen by kind. Kind 0
 * takes an optional transaction and customer info. Kind 1 takes an error and a cancelled flag. Any
 * other kind takes customer info and a cancelled flag. Successes go through
 * PluginResultBase.updateCustomerInfo, and failures go to dispatchError.
 */
package app.billing

import app.billing3.StoreTransaction
import app.logging.model.CustomerInfo
import app.logging.model.PurchaseError
import app.logging.model.PurchaseErrorType
import app.plugin.AppHelper
import app.purchases.BranchingLambda
import app.purchases.FlagLambda
import app.util5.PluginResultBase
import app.util5.toPurchasesError
import java.util.Collections

class PurchaseFlowHandler(
    private val handler: AppHelper,
    private val kind: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val transaction = first as StoreTransaction?
                val customerInfo = second as CustomerInfo
                // A null transaction skips the let block, which leaves handled null and causes the
                // unsupported-error dispatch below.
                val handled = transaction?.let {
                    PluginResultBase.updateCustomerInfo(
                        customerInfo,
                        BranchingLambda(
                            28,
                            handler,
                            it
                        )
                    )
                }
                if (handled == null) {
                    handler.dispatchError(
                        PurchasesError(
                            PurchaseErrorType.UnsupportedError.code,
                            "Error purchasing. Null transaction returned from a successful non-upgrade purchase.",
                            emptyMap()
                        )
                    )
                }
            }
            1 -> {
                val error = first as PurchaseError
                val cancelled = second as Boolean
                // The cancelled flag travels in the converted error's extra map under the
                // userCancelled key.
                handler.dispatchError(error.toPurchasesError(Collections.singletonMap("userCancelled", cancelled)))
            }
            else -> {
                val customerInfo = first as CustomerInfo
                val userCancelled = second as Boolean
                // The userCancelled flag is passed to FlagLambda together with the handler, so the
                // customer-info update runs for cancelled purchases too.
                PluginResultBase.updateCustomerInfo(customerInfo, FlagLambda(userCancelled, handler, 1))
            }
        }
    }
}
