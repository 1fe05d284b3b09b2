package logs

import app.events.CompositeEventHandler
import logging.SdkLogger

/** The SDK loggers that exist without an SDK instance: unbound logs to logcat only. */
object SdkLoggers {
    @JvmField
    val unbound: SdkLogger = CompositeEventHandler(null as sdkcore.FeatureCore?)
}
