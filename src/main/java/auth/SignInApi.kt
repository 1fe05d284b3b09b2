package auth

/** The sign-in client API whose calls (clear token, ...) run on a connected AuthClient. */
class SignInApi(@JvmField val client: AuthClient)
