package app.util5

import app.logging.model.PurchaseError

/** A purchase error as the attributes an error event carries: its kind, its message, then the extra ones. */
class PurchaseErrorMap(@JvmField val attributes: Map<String, Any?>) {
    companion object {
        @JvmStatic
        fun from(error: PurchaseError, extra: Map<String, Any?>): PurchaseErrorMap =
            PurchaseErrorMap(mapOf("code" to error.code.name, "message" to error.message) + extra)
    }
}
