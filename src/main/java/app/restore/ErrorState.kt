package app.restore

import app.logging.model.PurchaseError

/**
 * Represents an error state within the application.
 */
data class ErrorState(val error: PurchaseError) : AppState {
    override fun toString(): String = "Error(error=$error)"
}
