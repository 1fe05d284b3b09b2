package app.error

/** The result of a sign-in: the user, what the sign-in added about them, and the OAuth credential it used. */
class UserPayload(
    @JvmField val user: AuthUser?,
    @JvmField val additionalInfo: ExtraUserInfo?,
    @JvmField val credential: OAuthLoginCredential?,
)
