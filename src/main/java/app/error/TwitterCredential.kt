package app.error

/** A Twitter credential: its token and secret. */
class TwitterCredential(@JvmField val token: String, @JvmField val secret: String) : LoginCredential() {
    override val provider: String get() = "twitter.com"
    override val signInMethod: String get() = "twitter.com"
}
