package failures

object StateFailures {
    /** A failed state check without a message. */
    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException()
}
