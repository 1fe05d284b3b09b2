package fileselector

/** Why a picked file came with an error. */
enum class ErrorKind {
    ILLEGAL_ARGUMENT_EXCEPTION,
}
