package app.util5

/**
 * The purchase option resolved for a package (for example a subscription offer), when one
 * applies.
 */
open class PurchaseInfo
