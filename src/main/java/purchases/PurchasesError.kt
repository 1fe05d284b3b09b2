package purchases

/**
 * An error reported by the purchases layer.
 */
class PurchasesError(message: String?) : Exception(message)
