/*
 * Runs a purchase-error follow-up as a no-argument action. Kind 0 hands the stored error straight
 * to the optional callback; any other kind first logs at the debug source and then hands the
 * callback the error wrapped in PurchaseErrorResult. A null callback leaves only the logging. log
 * maps each ErrorSource to a level group and writes through ErrorLogger.handler with a [Purchases]
 * tag.
 */
package purchases

import app.logging.ErrorLogger
import app.logging.ErrorSource
import app.logging.LogConfig
import model.DeferredMessage
import model.LogLevel
import app.logging.model.PurchaseError
import model.PurchaseErrorResult

class PurchasesLogAction(
    private val callback: ((Any?) -> Unit)?,
    private val result: PurchaseError,
    private val kind: Int
) :
    () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                callback?.invoke(result)
            }
            else -> {
                // Logging comes first, so the message is already written if the callback throws.
                log(ErrorSource.DEBUG)
                callback?.invoke(PurchaseErrorResult(result))
            }
        }
    }

    private fun log(msg: ErrorSource) {
        // The message is built from the source and the number 8, and rendered only when invoked
        // inside a branch.
        val message = DeferredMessage(msg, 8)
        when (msg) {
            ErrorSource.DEBUG, ErrorSource.DEV_TEAM, ErrorSource.RENDERER, ErrorSource.NETWORK_MONITORING -> {
                val level = LogLevel.DEBUG
                val handler = ErrorLogger.handler
                // Debug, warn and info output is written only when LogConfig.logLevel compares at
                // or below that branch's level.
                if (LogConfig.logLevel <= level) {
                    handler.debug("[Purchases] - ${level.name}", message())
                }
            }
            // Error sources are written unconditionally, with no throwable attached.
            ErrorSource.ERROR, ErrorSource.VALIDATION, ErrorSource.DATA, ErrorSource.PERMISSION -> {
                ErrorLogger.handler.error(
                    "[Purchases] - ERROR",
                    message(),
                    null
                )
            }
            ErrorSource.WARNING, ErrorSource.CACHE, ErrorSource.BILLING, ErrorSource.FLAG_CENTER -> {
                val level = LogLevel.WARN
                val handler = ErrorLogger.handler
                if (LogConfig.logLevel <= level) {
                    handler.warn("[Purchases] - ${level.name}", message())
                }
            }
            ErrorSource.INFO, ErrorSource.CONSENT -> {
                val level = LogLevel.INFO
                val handler = ErrorLogger.handler
                if (LogConfig.logLevel <= level) {
                    handler.info("[Purchases] - ${level.name}", message())
                }
            }
        }
    }
}
