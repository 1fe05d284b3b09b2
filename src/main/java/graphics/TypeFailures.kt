package graphics

/** A type the conversion can't represent. */
object TypeFailures {
    @JvmStatic
    fun unsupported(type: Any?, message: String): Nothing = throw UnsupportedOperationException(message + type)
}
