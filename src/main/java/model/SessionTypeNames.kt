package model

/** The JSON names of a profiling session's and a connectivity report's int-valued kinds (from 1). */
object SessionTypeNames {
    private val statuses = arrayOf("starting", "running", "stopped", "error")
    private val errorReasons = arrayOf("not-supported-by-browser", "failed-to-lazy-load", "missing-document-policy-header", "unexpected-exception")

    @JvmStatic
    fun statusName(kind: Int): String = statuses[kind - 1]

    @JvmStatic
    fun errorReasonName(kind: Int): String = errorReasons[kind - 1]

    private val connectivityStatuses = arrayOf("connected", "not_connected", "maybe")
    private val effectiveTypes = arrayOf("slow_2g", "2g", "3g", "4g")

    /** A connectivity status (1 to 3). */
    @JvmStatic
    fun nameOf(kind: Int): String = connectivityStatuses[kind - 1]

    /** A connectivity report's effective connection type (1 to 4). */
    @JvmStatic
    fun effectiveNameOf(kind: Int): String = effectiveTypes[kind - 1]
}
