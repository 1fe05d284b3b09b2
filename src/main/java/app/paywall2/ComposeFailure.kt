package app.paywall2

import result.Failure
import result.Result
import result.ResultError

object ComposeFailure {
    // The error of the first failed result, in array order; null when none failed.
    @JvmStatic
    fun firstError(results: Array<Result<*>?>): ResultError? = results.firstNotNullOfOrNull { (it as? Failure)?.error }

    // Appends value and the closing char, and returns the finished string.
    @JvmStatic
    fun appendAndClose(sb: StringBuilder, value: Long, close: Char): String = sb.append(value).append(close).toString()

    @JvmStatic
    fun appendAndClose(sb: StringBuilder, value: String?, close: Char): String = sb.append(value).append(close).toString()

    // The message for a negative size: the prefix then the size, built in sb.
    @JvmStatic
    fun negativeSizeMessage(size: Int, prefix: String, sb: StringBuilder): String = sb.append(prefix).append(size).toString()
}
