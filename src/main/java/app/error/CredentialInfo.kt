package app.error

/** A credential as the auth channel answers it: [token] is the id it is kept under in [AuthStore.credentials]. */
data class CredentialInfo(
    val providerId: String,
    val signInMethod: String,
    val token: Int,
    val accessToken: String?,
)
