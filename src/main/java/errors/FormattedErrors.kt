package errors

import java.util.Locale

/** Reports a failed check with a formatted message. */
object FormattedErrors {
    @JvmStatic
    fun report(format: String, args: Array<Any>) {
        throw IllegalArgumentException(String.format(Locale.US, format, *args))
    }
}
