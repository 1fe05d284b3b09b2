/*
 * Maps one result value onto an AppHelper by kind, in three shapes. Error kinds convert a
 * PurchaseError with an empty extra map and dispatch it. Deliver kinds pass a map straight to
 * deliverResult. Chained kinds first transform the value, then pass the outcome to a new handler
 * of a deliver kind.
 */
package app.billing

import app.logging.model.CustomerInfo
import app.logging.model.PaywallState
import app.logging.model.PurchaseError
import app.plugin.AppHelper
import app.settings.SettingsItem
import app.util5.PluginResultBase
import app.util5.launchWithDispatch
import app.util5.toBalanceMap
import app.util5.toPurchasesError

class PurchaseResultHandler(
    private val handler: AppHelper,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // Kinds 0, 3, 6, 8, 9, 12 through 16, and 20 all share this error path.
            0 -> handler.dispatchError((value as PurchaseError).toPurchasesError(emptyMap()))
            1 -> handler.deliverResult(value as Map<*, *>)
            // Kinds 2, 11 and 18 send customer info through updateCustomerInfo. Each uses a
            // follow-up handler of kind 1, 10 or 17, which delivers the resulting map.
            2 -> PluginResultBase.updateCustomerInfo(value as CustomerInfo, PurchaseResultHandler(handler, 1))
            3 -> handler.dispatchError((value as PurchaseError).toPurchasesError(emptyMap()))
            4 -> handler.deliverResult(value as Map<*, *>)
            // Kind 5 and every unmatched kind run launchWithDispatch on a PaywallState and forward
            // the result to kind 4 or kind 21.
            5 -> (value as PaywallState).launchWithDispatch(PurchaseResultHandler(handler, 4))
            6 -> handler.dispatchError((value as PurchaseError).toPurchasesError(emptyMap()))
            // Kind 7 is the only branch that converts the value itself before delivering, using
            // toBalanceMap on a SettingsItem.
            7 -> handler.deliverResult((value as SettingsItem).toBalanceMap())
            8 -> handler.dispatchError((value as PurchaseError).toPurchasesError(emptyMap()))
            9 -> handler.dispatchError((value as PurchaseError).toPurchasesError(emptyMap()))
            10 -> handler.deliverResult(value as Map<*, *>)
            11 -> PluginResultBase.updateCustomerInfo(value as CustomerInfo, PurchaseResultHandler(handler, 10))
            12 -> handler.dispatchError((value as PurchaseError).toPurchasesError(emptyMap()))
            13 -> handler.dispatchError((value as PurchaseError).toPurchasesError(emptyMap()))
            14 -> handler.dispatchError((value as PurchaseError).toPurchasesError(emptyMap()))
            15 -> handler.dispatchError((value as PurchaseError).toPurchasesError(emptyMap()))
            16 -> handler.dispatchError((value as PurchaseError).toPurchasesError(emptyMap()))
            17 -> handler.deliverResult(value as Map<*, *>)
            18 -> PluginResultBase.updateCustomerInfo(value as CustomerInfo, PurchaseResultHandler(handler, 17))
            19 -> handler.deliverResult(value as Map<*, *>)
            20 -> handler.dispatchError((value as PurchaseError).toPurchasesError(emptyMap()))
            21 -> handler.deliverResult(value as Map<*, *>)
            else -> (value as PaywallState).launchWithDispatch(PurchaseResultHandler(handler, 21))
        }
    }
}
