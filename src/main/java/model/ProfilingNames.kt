/*
 * Each function switches on a code and returns its JSON name; any other code throws
 * IllegalArgumentException instead of falling back to a default.
 */
package model

// JSON names of the profiling block's int-coded enums (1..4).
fun statusJsonName(status: Int): String = when (status) {
    1 -> "starting"
    2 -> "running"
    3 -> "stopped"
    4 -> "error"
    else -> throw IllegalArgumentException("Unknown profiling status $status")
}

/**
 * Gives the same names as SessionTypeNames.errorReasonName: for reason 2, that method reads
 * errorReasons[1], failed-to-lazy-load.
 */
fun errorReasonJsonName(reason: Int): String = when (reason) {
    1 -> "not-supported-by-browser"
    2 -> "failed-to-lazy-load"
    3 -> "missing-document-policy-header"
    4 -> "unexpected-exception"
    else -> throw IllegalArgumentException("Unknown profiling error reason $reason")
}
