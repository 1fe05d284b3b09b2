package profiling

/** The JSON names of the profiling status and error-reason codes 1 to 4. */
object SessionTypeNames {
    private val statuses = arrayOf("starting", "running", "stopped", "error")
    private val errors = arrayOf("not_supported", "failed_to_lazy_load", "missing_document_policy_header", "unexpected_exception")

    @JvmStatic
    fun statusName(status: Int): String = statuses[status - 1]

    @JvmStatic
    fun errorName(reason: Int): String = errors[reason - 1]
}
