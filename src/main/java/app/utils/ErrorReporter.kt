package app.utils

// Called from the else branch of a when that already covers every constant.
object ErrorReporter {
    @JvmStatic
    fun fail(): Nothing = throw NoWhenBranchMatchedException()
}
