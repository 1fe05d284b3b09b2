package util

import encoders.ObjectEncoder
import logging.LogRequest
import runtime.EncoderConfigHolder

/** The encoders of log payloads; configure registers them on a run's config. */
class EncoderRegistry {
    fun configure(config: EncoderConfigHolder) {
        config.objectEncoders[LogPayload::class.java] = ObjectEncoder { value, context ->
            val request: LogRequest = (value as LogPayload).request
            context.add("source", request.source)
            for (event in request.events) {
                context.add("event", event)
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = EncoderRegistry()

        /** The encoders are plain code: nothing to load. */
        @JvmStatic
        fun ensureLoaded() {
        }
    }
}
