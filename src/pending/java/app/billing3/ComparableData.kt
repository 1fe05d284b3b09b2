/*
 * Carries the fields of a store purchase. The secondary constructor copies each field from a
 * ComparableDataBuilder, so a filled builder turns into an immutable value with data-class
 * equality and copy.
 */
package app.billing3

import app.logging.model.OfferingResult
import app.logging.model.ProductType2

data class ComparableData(
    public val orderId: String?,
    public val productIds: List<String>,
    public val type: ProductType2,
    public val purchaseTime: Long,
    public val purchaseToken: String,
    public val purchaseState: PurchaseState,
    public val isAutoRenewing: Boolean?,
    public val signature: String?,
    public val presentedOfferingContext: OfferingResult?,
    public val storeUserID: String?,
    public val purchaseType: CoroutineUtils,
    public val marketplace: String?,
    public val subscriptionOptionId: String?
) {
    /**
     * Arguments map one to one in declaration order, and the builder's storeUserId fills
     * storeUserID here.
     */
    constructor(builder: ComparableDataBuilder) : this(
        builder.orderId,
        builder.productIds,
        builder.type,
        builder.purchaseTime,
        builder.purchaseToken,
        builder.purchaseState,
        builder.isAutoRenewing,
        builder.signature,
        builder.presentedOfferingContext,
        builder.storeUserId,
        builder.purchaseType,
        builder.marketplace,
        builder.subscriptionOptionId
    )
}
