/*
 * Wraps File.exists and File.length so that a SecurityException is logged at level 5 to the
 * maintainer target and a default (false or 0) is returned instead.
 */
package utilities

import logging.LogTarget
import logging.SdkLogger
import java.io.File

/** File calls that log a SecurityException instead of throwing it. */
object FileSafety {
    @JvmStatic
    fun existsSafe(file: File, logger: SdkLogger): Boolean = try {
        file.exists()
    } catch (e: SecurityException) {
        // Mask 48 sets bits 16 and 32, so onlyOnce is forced to false while the exception is still
        // passed.
        LoggerCalls.log(logger, 5, LogTarget.MAINTAINER, { "Security exception was thrown for file ${file.path}" }, e, false, 48)
        false
    }

    @JvmStatic
    fun lengthSafe(file: File, logger: SdkLogger): Long = try {
        file.length()
    } catch (e: SecurityException) {
        LoggerCalls.log(logger, 5, LogTarget.MAINTAINER, { "Security exception was thrown for file ${file.path}" }, e, false, 48)
        0L
    }
}
