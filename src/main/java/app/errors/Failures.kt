package app.errors

// Failures for states a branch never expects.
object Failures {
    @JvmStatic
    fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
}
