package purchases

import transactions.PurchaseRecord

/**
 * The answer to a product query made while posting a transaction. Built with the transaction first it is the
 * success callback and hands (transaction, products) to onSuccess; built with the owner first it is the error
 * callback and hands (transaction, error) to onError.
 */
class ProductsCallback(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val isRestore: Boolean,
    @JvmField val appUserId: String?,
    @JvmField val source: PurchaseSource,
    @JvmField val isObserverMode: Boolean,
    @JvmField val onSuccess: ((Any?, Any?) -> Any?)?,
    @JvmField val onError: ((Any?, Any?) -> Any?)?,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (first is PurchaseRecord) {
            onSuccess?.invoke(first, value)
        } else {
            onError?.invoke(second, value)
        }
        return Unit
    }
}
