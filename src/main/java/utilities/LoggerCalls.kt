package utilities

import app.events.CompositeEventHandler
import logging.LogTarget
import logging.SdkLogger

/** The logger calls with their defaults filled in. */
object LoggerCalls {
    /** Sends a metric with its sampling rate (no creation sample rate). */
    @JvmStatic
    fun metric(logger: SdkLogger, message: () -> String, attributes: Map<*, *>, samplingRate: Float) {
        (logger as CompositeEventHandler).logMetric(message, attributes, samplingRate, null)
    }

    /** One log line to one target; the mask tells which of throwable (8), onlyOnce (16), attributes (32) take their default. */
    @JvmStatic
    fun log(
        logger: SdkLogger,
        level: Int,
        target: LogTarget,
        message: () -> String,
        throwable: Throwable?,
        onlyOnce: Boolean,
        mask: Int
    ) {
        (logger as CompositeEventHandler).log(
            level,
            target,
            message,
            if (mask and 8 != 0) null else throwable,
            if (mask and 16 != 0) false else onlyOnce,
            null
        )
    }
}
