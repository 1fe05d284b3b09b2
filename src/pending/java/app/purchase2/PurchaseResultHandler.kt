/*
 * Chains the purchase queries of an AllPurchasesQueryTask by serving as the callback between
 * stages. A handler whose kind is not 0 expects a BillingClient and starts a PurchaseQueryTask
 * whose callback is a kind 0 handler for the same owner. That kind 0 handler receives the purchase
 * map and starts the next query, with a ResultCallback as its callback. Both stages copy the
 * owner's date provider, tracker and background flag into new by-type params, and reuse its
 * launcher, wrapped callback and extra.
 */
package app.purchase2

import app.common.ResultCallback
import app.task.BillingClient

// Subscriptions are queried first; their result then starts the in-app query.
class PurchaseResultHandler(
    private val owner: AllPurchasesQueryTask,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                val subscriptionPurchases = obj as Map<String, AcknowledgeablePurchase>
                val callbackOwner = owner
                // Holds the subscription map together with the owner, so the callback that gets
                // the in-app result receives both.
                val callback = ResultCallback(19, callbackOwner, subscriptionPurchases)
                val wrappedCallback = callbackOwner.wrappedCallback
                val params = callbackOwner.params as QueryPurchasesUseCaseParams
                BaseQueryTask.execute(
                    PurchaseQueryTask(
                        QueryPurchasesByTypeUseCaseParams(
                            params.dateProvider,
                            params.diagnosticsTrackerIfEnabled,
                            params.appInBackground,
                            "inapp"
                        ),
                        callback,
                        wrappedCallback,
                        callbackOwner.launcher,
                        callbackOwner.extra
                    )
                )
            }
            else -> {
                obj as BillingClient
                val owner = owner
                // Kind 0 makes the new handler start the in-app stage once the subscription result
                // arrives.
                val callback = PurchaseResultHandler(owner, 0)
                val wrappedCallback = owner.wrappedCallback
                val params = owner.params as QueryPurchasesUseCaseParams
                BaseQueryTask.execute(
                    PurchaseQueryTask(
                        QueryPurchasesByTypeUseCaseParams(
                            params.dateProvider,
                            params.diagnosticsTrackerIfEnabled,
                            params.appInBackground,
                            "subs"
                        ),
                        callback,
                        wrappedCallback,
                        owner.launcher,
                        owner.extra
                    )
                )
            }
        }
    }
}
