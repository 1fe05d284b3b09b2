/*
 * Turns an Amazon receipt and the buyer's user data into the app's Purchase2 model, for one sku.
 */
package app.ui.components

import app.purchases.models.Purchase2
import app.purchases.models.PurchaseState
import com.amazon.device.iap.model.Receipt
import com.amazon.device.iap.model.UserData

object AmazonPurchaseMapper {
    /** The purchase an Amazon receipt records, bought as sku; a subscription renews until it is cancelled. */
    @JvmStatic
    fun createAmazonPurchase(receipt: Receipt, sku: String, presentedOfferingContext: Any?, state: PurchaseState, userData: UserData): Purchase2 {
        // Only a product type of exactly "SUBSCRIPTION" counts; any other type makes both flags
        // below false.
        val subscription = receipt.productType == "SUBSCRIPTION"
        // The receipt id fills two slots; a subscription with a cancel date gets false for the
        // first flag and true for the second.
        return Purchase2(
            receipt.receiptId,
            listOf(sku),
            receipt.purchaseDate,
            receipt.receiptId,
            state,
            subscription && receipt.cancelDate == null,
            subscription,
            presentedOfferingContext,
            userData.userId,
            userData.marketplace,
        )
    }
}
