package app.error

/**
 * A credential from a generic OAuth provider: its id token and access token, the web sign-in credential, pending token
 * and secret some providers give, and the raw nonce the id token was requested with.
 */
class OAuthLoginCredential(
    @JvmField val providerId: String,
    @JvmField val idToken: String?,
    @JvmField val accessToken: String?,
    @JvmField val webSignInCredential: String?,
    @JvmField val pendingToken: String?,
    @JvmField val secret: String?,
    @JvmField val rawNonce: String?,
) : LoginCredential() {
    override val provider: String get() = providerId
    override val signInMethod: String get() = providerId
}
