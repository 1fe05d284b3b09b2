package app.util5

import android.content.Context
import android.util.Log
import logging.LogTarget
import logging.SdkLogger
import utilities.LoggerCalls
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import kotlin.jvm.internal.Ref

/**
 * File calls for telemetry files that log a failure (security or I/O) to the maintainers instead
 * of throwing, and give false or null then.
 */
object TelemetryFiles {
    private fun report(logger: SdkLogger, file: File, e: Exception) {
        val kind = if (e is SecurityException) "Security" else "I/O"
        LoggerCalls.log(logger, 5, LogTarget.MAINTAINER, { "$kind exception was thrown for file ${file.path}" }, e, false, 48)
    }

    @JvmStatic
    fun exists(file: File, logger: SdkLogger): Boolean = try {
        file.exists()
    } catch (e: SecurityException) {
        report(logger, file, e)
        false
    }

    @JvmStatic
    fun canRead(file: File, logger: SdkLogger): Boolean = try {
        file.canRead()
    } catch (e: SecurityException) {
        report(logger, file, e)
        false
    }

    /** Whether the file is there and can be read. */
    @JvmStatic
    fun isReadable(file: File, logger: SdkLogger): Boolean = exists(file, logger) && canRead(file, logger)

    @JvmStatic
    fun readText(file: File, charset: Charset, logger: SdkLogger): String? = try {
        file.readText(charset)
    } catch (e: IOException) {
        report(logger, file, e)
        null
    } catch (e: SecurityException) {
        report(logger, file, e)
        null
    }

    /** A link that could not be opened: marks the shared flag failed and logs the cause. */
    @JvmStatic
    fun handleException(failureFlag: Ref.BooleanRef, context: Context, e: Exception) {
        failureFlag.element = true
        Log.w("OpenUrl", "Could not open the link in ${context.packageName}", e)
    }
}
