package auth

import java.util.Date

// A saved login token with its granted, declined and expired permissions; valid while now is not after expires.
class LoginToken(
    @JvmField val token: String,
    @JvmField val applicationId: String,
    @JvmField val userId: String,
    @JvmField val permissions: List<Any?>,
    @JvmField val declinedPermissions: List<Any?>,
    @JvmField val expiredPermissions: List<Any?>,
    @JvmField val source: TokenSource,
    @JvmField val expires: Date,
    @JvmField val lastRefresh: Date,
    @JvmField val dataAccessExpiration: Date,
    @JvmField val graphDomain: String?,
) {
    companion object COMPANION
}
