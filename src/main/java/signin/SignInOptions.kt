package signin

/** The sign-in client's options; defaults asks for nothing beyond the scopes given. */
class SignInOptions(val forceCodeForRefreshToken: Boolean) {
    companion object {
        @JvmField
        val defaults = SignInOptions(false)
    }
}
