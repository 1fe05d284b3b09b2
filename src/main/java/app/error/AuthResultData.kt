package app.error

/** A sign-in's result as the auth channel answers it. */
data class AuthResultData(
    val user: UserInfoBundle?,
    val additionalUserInfo: AdditionalInfo?,
    val credential: CredentialInfo?,
)
