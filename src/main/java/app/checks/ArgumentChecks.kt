package app.checks

object ArgumentChecks {
    /** Returns [value]; a null or empty one fails as an illegal argument. */
    @JvmStatic
    fun checkNotEmpty(value: String?): String = checkNotEmptyWithMessage(value, "Given String is empty or null")

    @JvmStatic
    fun checkNotEmptyWithMessage(value: String?, message: String): String {
        if (value.isNullOrEmpty()) {
            throw IllegalArgumentException(message)
        }
        return value
    }
}
