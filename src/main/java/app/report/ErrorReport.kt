package app.report

/** An error report as the server sends it; every field may be missing. */
data class ErrorReport(
    @JvmField val kind: String?,
    @JvmField val message: String?,
    @JvmField val stack: String?,
    @JvmField val sourceType: String?,
    @JvmField val fingerprint: String?,
    @JvmField val threads: List<Any?>?,
)
