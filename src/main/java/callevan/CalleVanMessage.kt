/*
 * Each constant is a zero-argument function returning a fixed message, so any constant can be
 * passed wherever a `() -> String` supplier is expected and its text is produced only when
 * invoked.
 */
package callevan

enum class CalleVanMessage :
    () -> String {
    DIRECTORY_ERROR {
        override fun invoke(): String {
            return "Error while trying to read the NDK crash directory"
        }
    },

    RUM_DISABLED {
        override fun invoke(): String {
            return "RUM feature is not registered, won't report NDK crash info as RUM error."
        }
    },

    LIBRARY_LOAD_FAILURE {
        override fun invoke(): String {
            return "We could not load the native library for NDK crash reporting."
        }
    },

    /**
     * The two literals join with the leading space of the second.
     */
    STORAGE_UNAVAILABLE {
        override fun invoke(): String {
            return "Cannot get a directory for SDK data" +
                " storage. Please make sure that SDK is initialized."
        }
    }
}
