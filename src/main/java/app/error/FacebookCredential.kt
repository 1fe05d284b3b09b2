package app.error

/** A Facebook credential: its access token. */
class FacebookCredential(@JvmField val accessToken: String) : LoginCredential() {
    override val provider: String get() = "facebook.com"
    override val signInMethod: String get() = "facebook.com"
}
