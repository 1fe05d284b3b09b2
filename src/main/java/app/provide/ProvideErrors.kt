package app.provide

/** Failures of the dependency graph's providers. */
object ProvideErrors {
    /** Throws: a provider broke its contract (e.g. gave null where it may not). */
    @JvmStatic
    fun raise(message: String) {
        throw NullPointerException(message)
    }
}
