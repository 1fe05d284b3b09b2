package errors

/** Something that may carry an error; null when all went well. */
interface ErrorHolder {
    val error: Any?
}
