package app.logging.model

/**
 * A failed store or purchases call: the message describing it and its kind (code).
 */
data class PurchaseError(
    val message: String?,
    val code: PurchaseErrorType,
)
