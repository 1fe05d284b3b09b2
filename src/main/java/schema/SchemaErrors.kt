package schema

/** A database schema that differs from the one expected. */
object SchemaErrors {
    @JvmStatic
    fun throwInvalid(expected: String, prefix: String) {
        throw IllegalStateException(prefix + expected)
    }
}
