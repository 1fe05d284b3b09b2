package app.error

/** A credential a user signs in with: the provider it comes from and the sign-in method it is used for. */
abstract class LoginCredential {
    abstract val provider: String

    abstract val signInMethod: String
}
