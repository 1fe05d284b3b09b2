package la

import java.io.IOException

/** Failures with a message: a bad argument, or a write that did not happen. */
object Errors {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun failWrite(message: String): Nothing = throw IOException(message)
}
