/*
 * Turns a fixed pair of strings and a kind number into a one-argument action. Kinds 0 to 5
 * describe a signature's nullability on an EnhancementBuilder, using first and second as type
 * names. Kind 6, kind 7 and every other kind build a message supplier from the same strings and
 * send it to the shared LogRouter handler. The logging branches look up the intent's group in
 * LogIntentMapping.INDEX to choose debug, error, warn or info, and check LogConfig.level before
 * building the text. No state is kept between calls beyond the three constructor values.
 */
package app.purchases2

import format.LogFormatter
import kotlin.jvm.internal.Lambda
import app.logging.LogConfig
import logging.LogIntent
import logging.LogIntentMapping
import app.logging.LogRouter
import messages.MessageSupplier
import model.ErrorMessageSupplier
import model.LogLevel
import app.logging.model.PurchaseError
import model.PurchaseResult

/**
 * Shared implementation of several one-argument functions; [kind] selects which one runs.
 * Kinds 0 to 5 and the default register enhancement info on an [EnhancementBuilder],
 * kinds 6 to 8 log a purchase or error message.
 */
class PurchaseLogAction(
    @JvmField val first: String,
    @JvmField val second: String,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Each branch casts p1 to the type it needs, so an argument of the wrong type throws
     * ClassCastException; every branch returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val builder = p1 as EnhancementBuilder
                builder.parameter(first, PredefinedQualifiers.NOT_PLATFORM)
                // Kind 0 gives the second type four qualifiers, the last two NULLABLE; kind 2
                // turns the third into NOT_NULLABLE and kind 3 the second as well, so the three
                // kinds differ only in this list and in kind 3's extra parameter.
                builder.parameter(
                    second,
                    PredefinedQualifiers.NOT_PLATFORM,
                    PredefinedQualifiers.NOT_PLATFORM,
                    PredefinedQualifiers.NULLABLE,
                    PredefinedQualifiers.NULLABLE,
                )
                // Kinds 0, 2 and 3 end with returnsWith and a NULLABLE qualifier, whereas kinds 1,
                // 4 and 5 use returns.
                builder.returnsWith(first, PredefinedQualifiers.NULLABLE)
                Unit
            }
            1 -> {
                val builder = p1 as EnhancementBuilder
                builder.parameter(first, PredefinedQualifiers.NOT_PLATFORM)
                // Kind 1 passes three NOT_PLATFORM qualifiers for second and returns first as
                // NOT_PLATFORM, with no NULLABLE qualifier anywhere.
                builder.parameter(
                    second,
                    PredefinedQualifiers.NOT_PLATFORM,
                    PredefinedQualifiers.NOT_PLATFORM,
                    PredefinedQualifiers.NOT_PLATFORM,
                )
                builder.returns(first, PredefinedQualifiers.NOT_PLATFORM)
                Unit
            }
            2 -> {
                val builder = p1 as EnhancementBuilder
                builder.parameter(first, PredefinedQualifiers.NOT_PLATFORM)
                builder.parameter(
                    second,
                    PredefinedQualifiers.NOT_PLATFORM,
                    PredefinedQualifiers.NOT_PLATFORM,
                    PredefinedQualifiers.NOT_NULLABLE,
                    PredefinedQualifiers.NULLABLE,
                )
                builder.returnsWith(first, PredefinedQualifiers.NULLABLE)
                Unit
            }
            3 -> {
                val builder = p1 as EnhancementBuilder
                builder.parameter(first, PredefinedQualifiers.NOT_PLATFORM)
                // First is added again, now NOT_NULLABLE, so the signature built here has three
                // parameters rather than two.
                builder.parameter(first, PredefinedQualifiers.NOT_NULLABLE)
                builder.parameter(
                    second,
                    PredefinedQualifiers.NOT_PLATFORM,
                    PredefinedQualifiers.NOT_NULLABLE,
                    PredefinedQualifiers.NOT_NULLABLE,
                    PredefinedQualifiers.NULLABLE,
                )
                builder.returnsWith(first, PredefinedQualifiers.NULLABLE)
                Unit
            }
            4 -> {
                val builder = p1 as EnhancementBuilder
                // Kinds 4 and 5 take one parameter of type first and return second with the same
                // two qualifiers; they differ only in whether that parameter is NOT_NULLABLE or
                // NULLABLE.
                builder.parameter(first, PredefinedQualifiers.NOT_NULLABLE)
                builder.returns(second, PredefinedQualifiers.NOT_PLATFORM, PredefinedQualifiers.NOT_NULLABLE)
                Unit
            }
            5 -> {
                val builder = p1 as EnhancementBuilder
                builder.parameter(first, PredefinedQualifiers.NULLABLE)
                builder.returns(second, PredefinedQualifiers.NOT_PLATFORM, PredefinedQualifiers.NOT_NULLABLE)
                Unit
            }
            6 -> {
                p1 as PurchaseResult
                val intent = LogIntent.PURCHASE
                // The supplier receives intent, first, second and 4; its text is produced only
                // when a branch below calls invoke, so a filtered-out message is never formatted.
                val messageSupplier = MessageSupplier(intent, first, second, 4)
                // INDEX maps the intent's ordinal to a group: 1, 5, 8 and 9 log at debug, 2, 6, 12
                // and 14 at error, 3, 10, 11 and 13 at warn, 4 and 7 at info, and any other value
                // logs nothing.
                when (LogIntentMapping.INDEX[intent.ordinal]) {
                    1, 5, 8, 9 -> {
                        val level = LogLevel.DEBUG
                        val handler = LogRouter.handler
                        // The message is sent only when the configured level compares at or below
                        // DEBUG; if LogConfig.level compares greater, compareTo is positive and
                        // nothing runs, not even the supplier.
                        if (LogConfig.level.compareTo(level) <= 0) {
                            handler.debug(
                                LogFormatter.appendLevel(level, StringBuilder("[Purchases] - ")),
                                messageSupplier.invoke() as String,
                            )
                        }
                    }
                    // The error group skips the level check, so it always logs, using a fixed tag
                    // and a null throwable rather than a tag from appendLevel.
                    2, 6, 12, 14 ->
                        LogRouter.handler.error("[Purchases] - ERROR", messageSupplier.invoke() as String, null)
                    3, 10, 11, 13 -> {
                        val level = LogLevel.WARN
                        val handler = LogRouter.handler
                        // This is the same gate as the debug branch, against WARN: the warning is
                        // written only when LogConfig.level compares at or below it.
                        if (LogConfig.level.compareTo(level) <= 0) {
                            handler.warn(
                                LogFormatter.appendLevel(level, StringBuilder("[Purchases] - ")),
                                messageSupplier.invoke() as String,
                            )
                        }
                    }
                    4, 7 -> {
                        val level = LogLevel.INFO
                        val handler = LogRouter.handler
                        if (LogConfig.level.compareTo(level) <= 0) {
                            handler.info(
                                LogFormatter.appendLevel(level, StringBuilder("[Purchases] - ")),
                                messageSupplier.invoke() as String,
                            )
                        }
                    }
                    else -> {}
                }
                Unit
            }
            7 -> {
                // Kind 7 goes through the same intent-group switch as kind 6, but with the
                // RC_ERROR intent and an ErrorMessageSupplier that also carries the PurchaseError.
                val error = p1 as PurchaseError
                val intent = LogIntent.RC_ERROR
                // The trailing 0 is the only argument that differs from the default branch, which
                // passes 1; everything else in the two branches is the same.
                val messageSupplier = ErrorMessageSupplier(intent, first, second, error, 0)
                when (LogIntentMapping.INDEX[intent.ordinal]) {
                    1, 5, 8, 9 -> {
                        val level = LogLevel.DEBUG
                        val handler = LogRouter.handler
                        if (LogConfig.level.compareTo(level) <= 0) {
                            handler.debug(
                                LogFormatter.appendLevel(level, StringBuilder("[Purchases] - ")),
                                messageSupplier.invoke() as String,
                            )
                        }
                    }
                    2, 6, 12, 14 ->
                        LogRouter.handler.error("[Purchases] - ERROR", messageSupplier.invoke() as String, null)
                    3, 10, 11, 13 -> {
                        val level = LogLevel.WARN
                        val handler = LogRouter.handler
                        if (LogConfig.level.compareTo(level) <= 0) {
                            handler.warn(
                                LogFormatter.appendLevel(level, StringBuilder("[Purchases] - ")),
                                messageSupplier.invoke() as String,
                            )
                        }
                    }
                    4, 7 -> {
                        val level = LogLevel.INFO
                        val handler = LogRouter.handler
                        if (LogConfig.level.compareTo(level) <= 0) {
                            handler.info(
                                LogFormatter.appendLevel(level, StringBuilder("[Purchases] - ")),
                                messageSupplier.invoke() as String,
                            )
                        }
                    }
                    else -> {}
                }
                Unit
            }
            else -> {
                // Any kind above 7 or below 0 reaches this branch and logs the PurchaseError under
                // RC_ERROR, passing 1 where kind 7 passes 0.
                val error = p1 as PurchaseError
                val intent = LogIntent.RC_ERROR
                val messageSupplier = ErrorMessageSupplier(intent, first, second, error, 1)
                when (LogIntentMapping.INDEX[intent.ordinal]) {
                    1, 5, 8, 9 -> {
                        val level = LogLevel.DEBUG
                        val handler = LogRouter.handler
                        if (LogConfig.level.compareTo(level) <= 0) {
                            handler.debug(
                                LogFormatter.appendLevel(level, StringBuilder("[Purchases] - ")),
                                messageSupplier.invoke() as String,
                            )
                        }
                    }
                    2, 6, 12, 14 ->
                        LogRouter.handler.error("[Purchases] - ERROR", messageSupplier.invoke() as String, null)
                    3, 10, 11, 13 -> {
                        val level = LogLevel.WARN
                        val handler = LogRouter.handler
                        if (LogConfig.level.compareTo(level) <= 0) {
                            handler.warn(
                                LogFormatter.appendLevel(level, StringBuilder("[Purchases] - ")),
                                messageSupplier.invoke() as String,
                            )
                        }
                    }
                    4, 7 -> {
                        val level = LogLevel.INFO
                        val handler = LogRouter.handler
                        if (LogConfig.level.compareTo(level) <= 0) {
                            handler.info(
                                LogFormatter.appendLevel(level, StringBuilder("[Purchases] - ")),
                                messageSupplier.invoke() as String,
                            )
                        }
                    }
                    else -> {}
                }
                // Unit is returned whether or not anything was logged.
                Unit
            }
        }
    }
}
