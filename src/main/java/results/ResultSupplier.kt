package results

/** Gives a result when asked. */
interface ResultSupplier {
    fun apply(): SuppliedResult
}
