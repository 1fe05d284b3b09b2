package parsing

/** Text that could not be parsed. */
class ParseFailure(message: String?) : Exception(message)
