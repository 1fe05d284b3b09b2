package failures

object ErrorReporter {
    // Throws t as it is, checked or not.
    @JvmStatic
    fun rethrow(t: Throwable?) {
        throw t ?: NullPointerException("No cause")
    }
}
