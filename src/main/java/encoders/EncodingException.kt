package encoders

/** An object could not be encoded. */
class EncodingException(message: String) : RuntimeException(message)
