package app.billing2

import app.messaging.RequestError

/**
 * Load states for refresh, prepend and append, together with the load states of the source and the
 * optional load states of the mediator.
 */
public class CombinedLoadStates
constructor(
    /**
     * State for refresh loads.
     */
    public val refresh: RequestError,
    /**
     * State for prepend loads.
     */
    public val prepend: RequestError,
    /**
     * State for append loads.
     */
    public val append: RequestError,
    /**
     * Load states of the source.
     */
    public val source: LoadStates,
    /**
     * Load states of the mediator; may be `null`.
     */
    public val mediator: LoadStates?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance never equals a base instance and
        // equality stays symmetric.
        if (other == null || javaClass != other.javaClass) return false

        other as CombinedLoadStates

        if (refresh != other.refresh) return false
        if (prepend != other.prepend) return false
        if (append != other.append) return false
        if (source != other.source) return false
        if (mediator != other.mediator) return false

        return true
    }

    // Fields are folded in the same order equals checks them. A field added to equals must also be
    // added here, or equal objects could hash differently.
    override fun hashCode(): Int {
        var result = refresh.hashCode()
        result = 31 * result + prepend.hashCode()
        result = 31 * result + append.hashCode()
        result = 31 * result + source.hashCode()
        // A null mediator contributes 0, so two instances with null mediators hash alike.
        result = 31 * result + (mediator?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "CombinedLoadStates(refresh=$refresh, prepend=$prepend, append=$append, source=$source, mediator=$mediator)"
}
