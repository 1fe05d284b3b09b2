package app.composition

// Failures of the composition's own bookkeeping: they mean an internal state went wrong.
object RuntimeErrors {
    @JvmStatic
    fun fail(message: String): Nothing {
        throw IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ($message).")
    }
}
