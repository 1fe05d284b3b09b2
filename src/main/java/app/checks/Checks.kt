package app.checks

/** Argument and state checks that fail with the usual exceptions. */
object Checks {
    /** Fails with the template, its %s filled with value, unless condition holds. */
    @JvmStatic
    fun checkArgument(value: Long, template: String, condition: Boolean) {
        if (!condition) {
            throw IllegalArgumentException(template.replaceFirst("%s", value.toString()))
        }
    }

    /** Marks a branch that can't be reached. */
    @JvmStatic
    fun unreachable(): Nothing = throw IllegalStateException("unreachable")
}
