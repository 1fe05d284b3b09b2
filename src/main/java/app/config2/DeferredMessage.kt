package app.config2

/** A snapshot of the stored user identity fields, as UserPrefsStore keeps it (empty strings for unset ones). */
data class DeferredMessage(
    @JvmField val anonymousId: String,
    @JvmField val intercomId: String,
    @JvmField val userId: String,
    @JvmField val email: String,
    @JvmField val jwtToken: String,
    @JvmField val hmacHash: String,
    @JvmField val messengerEnvironment: String,
)
