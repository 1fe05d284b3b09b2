package app.error

/** An e-mail credential: with a password, or with a sign-in link instead. */
class EmailCredential(
    @JvmField val email: String,
    @JvmField val password: String?,
    @JvmField val signInLink: String?,
    @JvmField val idToken: String?,
    @JvmField val isForLinking: Boolean,
) : LoginCredential() {
    override val provider: String get() = "password"

    // A link credential signs in by link, a password one by password.
    override val signInMethod: String get() = if (password.isNullOrEmpty()) "emailLink" else "password"
}
