package app.report

/** An error as it is reported: where it came from (a source kind from 1, 0 unknown), its message and type. */
data class ErrorInfo(val source: Int, val message: String, val type: String?)
