/*
 * Receives span log events as untyped maps and checks their shape. Each valid event is passed
 * through the feature's dispatch to build LogArgs, which are handled against the current pipeline.
 * initialize registers the feature, records the package name and replaces the default pipeline
 * with a TaggedDispatcher wrapping a MultiHolder. onStop unregisters the feature, restores the
 * default pipeline, clears the package name and empties the pending logs. Events that arrive
 * outside that window are handled by DefaultLogPipeline.
 */
package rum.spanlogs

import android.content.Context
import app.bridge.MultiRoleHandler
import app.bridge3.TaggedDispatcher
import app.bridge3.TelemetryConfig
import app.coroutine.BillingLambda
import app.util4.MultiHolder
import logging.Audience
import logging.LogLevel
import feature.Feature
import feature.LogReceiver
import feature.SdkCore
import logpipeline.DefaultLogPipeline
import logpipeline.LogPipeline
import logpipeline.LogState
import writer.LogWriter
import storage.RumContext
import factory.LogWriterFactory
import provider.ContextProvider
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

internal class SpanLogFeature(
    private val sdkCore: SdkCore,
    instanceName: String,
    private val contextProvider: ContextProvider,
) : Feature, LogReceiver {

    private val initialized = AtomicBoolean(false)
    private var packageName: String = ""
    private var pipeline: LogPipeline = DefaultLogPipeline()
    private val logWriter = LogWriter(null, sdkCore.logger())
    private val pendingLogs = ConcurrentHashMap<String, Any>()

    override val name: String = "logs"
    private val lazyRumStore = lazy(BillingLambda(28, instanceName, this))

    override val state: LogState = LogState.INITIAL

    /**
     * A non-map event logs a warning built with code 0, and a map whose "type" is not "span_log"
     * logs one with code 1. Because the fields are read with as? casts, a value of the wrong type
     * counts as missing and triggers the UserLogRequired warning.
     */
    override fun sendLog(event: Any?) {
        if(event is Map<*, *>) {
            if(event["type"] == "span_log") {
                var timestamp = event["timestamp"] as? Long
                var message = event["message"] as? String
                var loggerName = event["loggerName"] as? String
                // Only entries with String keys are kept
                var attributes = (event["attributes"] as? Map<*, *>)
                    ?.filterKeys { it is String }
                    ?.mapKeys { it.key as String }
                // The status is 2 when "logStatus" is absent or is not an Int.
                var status = event["logStatus"] as? Int ?: 2
                if (loggerName != null && message != null && attributes != null && timestamp != null) {
                    // If sdkCore returns no feature under "logs", as before initialize, the event
                    // is dropped without a warning.
                    sdkCore.getFeature(name)?.dispatch(setOf("rum")) {
                        dispatchLog(
                            status,
                            message,
                            attributes,
                            timestamp,
                            loggerName,
                            )
                    }
                } else {
                    sdkCore.logger().log(LogLevel.WARN, Audience.USER, UserLogRequired)
                }
            } else {
                sdkCore.logger().log(LogLevel.WARN, Audience.USER, UserLogTypeRequired(event, 1))
            }
        } else {
            sdkCore.logger().log(LogLevel.WARN, Audience.USER, UserLogTypeRequired(event, 0))
        }
    }

    fun dispatchLog(
        status: Int,
        message: String,
        attributes: Map<String, Any?>?,
        timestamp: Long?,
        loggerName: String?,

        ) {
        // The pipeline is read at call time, so it follows whatever initialize or onStop last
        // assigned.
        val logArgs = LogArgs(
            status = status,
            message = message,
            attributes = attributes,
            logger = pipeline,
            loggerName = loggerName,
            timestamp = timestamp,
        )
        return logArgs.handleSpanLog()
    }

    override val rumContext: RumContext
        get() = (lazyRumStore.value as RumContext)

    override fun initialize(context: Context) {
        sdkCore.registerFeature(name, this)
        this.packageName = context.packageName
        val multiHolder = MultiRoleHandler(contextProvider, sdkCore.logger())
        var config = TelemetryConfig()
        config.logger = sdkCore.logger()
        config.logWriter = LogWriterFactory(sdkCore.logger())

        pipeline =
            MultiHolder(12, multiHolder, config).let { TaggedDispatcher(it, sdkCore.logger()) }
        // The flag is set only after the new pipeline is in place.
        this.initialized.set(true)
    }

    override fun onStop() {
        sdkCore.unregisterFeature(name)
        // This puts the pipeline and package name back to their state at construction.
        this.pipeline = DefaultLogPipeline()
        this.packageName = ""
        initialized.set(false)
        this.pendingLogs.clear()
    }
}
