package errors

/** A when over a closed set of values met a value outside it. */
object Branches {
    @JvmStatic
    fun noMatch(): Nothing = throw NoWhenBranchMatchedException()
}
