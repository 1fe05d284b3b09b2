package model

/** The JSON names of a profiling session's int-valued kinds (from 1). */
object SessionTypeNames {
    private val statuses = arrayOf("starting", "running", "stopped", "error")
    private val errorReasons = arrayOf("not-supported-by-browser", "failed-to-lazy-load", "missing-document-policy-header", "unexpected-exception")

    @JvmStatic
    fun statusName(kind: Int): String = statuses[kind - 1]

    @JvmStatic
    fun errorReasonName(kind: Int): String = errorReasons[kind - 1]
}
