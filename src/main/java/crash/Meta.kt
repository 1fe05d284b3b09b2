package crash

/**
 * The meta block of a native crash report: the CPU code type, parent process, incident id, process, exception type
 * and codes, and the executable's path; each null when the report leaves it out.
 */
data class Meta(
    val codeType: String?,
    val parentProcess: String?,
    val incidentIdentifier: String?,
    val process: String?,
    val exceptionType: String?,
    val exceptionCodes: String?,
    val path: String?,
)
