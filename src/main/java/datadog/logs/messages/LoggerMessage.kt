/*
 * Each constant of this enum is itself a no-argument function that returns a fixed warning text,
 * so a constant can be passed wherever a () -> String message supplier is expected.
 */
package datadog.logs.messages

enum class LoggerMessage: () -> String {
    NOT_INITIALIZED_MESSAGE {
        // The two literals are joined on every call, and the trailing space in the first one keeps
        // the sentences apart.
        override fun invoke(): String = "You're trying to create a Logger instance, but the SDK was not yet initialized. " +
                "This Logger will not be able to send any messages. Please initialize the Datadog SDK first before creating a new Logger instance."
    },
    ATTRIBUTES_DISABLED_MESSAGE {
        override fun invoke(): String = "You're trying to add attributes to logs, but the feature is not enabled. Please enable it first."
    },
    DEFAULT_MESSAGE {
        override fun invoke(): String = "You're trying to add attributes to logs, but the feature is not enabled. Please enable it first."
    }

}
