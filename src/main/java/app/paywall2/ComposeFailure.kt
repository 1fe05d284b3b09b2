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
    fun appendAndClose(sb: StringBuilder, value: Int, close: Char): String = sb.append(value).append(close).toString()

    @JvmStatic
    fun appendAndClose(sb: StringBuilder, value: String?, close: Char): String = sb.append(value).append(close).toString()

    @JvmStatic
    fun appendAndClose(sb: StringBuilder, value: Any?, close: Char): String = sb.append(value).append(close).toString()

    // The message for a negative size: the prefix then the size, built in sb.
    @JvmStatic
    fun negativeSizeMessage(size: Int, prefix: String, sb: StringBuilder): String = sb.append(prefix).append(size).toString()

    // A when over a closed set of cases matched none inside a composable: the group under key is opened and closed,
    // then the failure is handed back for the caller to throw.
    @JvmStatic
    fun unexpectedBranch(key: Int, composer: k1.Composer, node: Boolean): NoWhenBranchMatchedException {
        composer.startReplaceGroup(key)
        composer.end(node)
        return NoWhenBranchMatchedException()
    }
}
