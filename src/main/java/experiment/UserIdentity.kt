package experiment

/** The stored user: user id and device id, each null when not stored. */
data class UserIdentity(@JvmField val userId: String?, @JvmField val deviceId: String?)
