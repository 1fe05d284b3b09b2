package app.error

/** What a sign-in added about the user, as the auth channel answers it. */
data class AdditionalInfo(
    val providerId: String?,
    val username: String?,
    val authorizationCode: String?,
    val profile: Map<String, Any?>?,
    val isNewUser: Boolean,
)
