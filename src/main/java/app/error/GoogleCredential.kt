package app.error

/** A Google credential: its id token and access token, either may be missing. */
class GoogleCredential(@JvmField val idToken: String?, @JvmField val accessToken: String?) : LoginCredential() {
    override val provider: String get() = "google.com"
    override val signInMethod: String get() = "google.com"
}
