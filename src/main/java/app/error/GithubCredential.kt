package app.error

/** A GitHub credential: its access token. */
class GithubCredential(@JvmField val token: String) : LoginCredential() {
    override val provider: String get() = "github.com"
    override val signInMethod: String get() = "github.com"
}
