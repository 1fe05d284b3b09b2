package app.backend2

import failures.ActionSettings

/**
 * Represents an error reported by the backend.
 *
 * @param reason The reason for the backend error, null defaults to "backend_error"
 * @property reason The error reason, used for equality and toString
 */
class BackendError(
    val reason: String?
    ) : ActionSettings(reason ?: "backend_error"){

    // reason stored for equals/hashCode/toString

    /**
     * Two BackendError instances are equal if their reason fields are equal.
     *
     * @param other The object to compare against
     * @return `true` if both are BackendError instances with equal reason fields
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BackendError) return false
        // Equality compares the raw reason, so two null reasons are equal. A null reason differs
        // from an explicit "backend_error", even though both pass the same text to ActionSettings.
        if (reason != other.reason) return false
        return true
    }

    /**
     * Returns the hash code for this BackendError.
     * 
     * @return Hash code based on the reason field
     */
    override fun hashCode(): Int {
        // A null reason hashes to 0, consistent with two nulls being equal.
        return reason?.hashCode() ?: 0
    }

    /**
     * Returns the string representation of this BackendError.
     * 
     * @return String with the error reason
     */
    override fun toString(): String {
        // Shows the raw reason, so a null reason prints as "null".
        return "BackendError(reason=$reason)"
    }
}
