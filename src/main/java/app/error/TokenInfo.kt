package app.error

/** An id token's result: the token, its times in milliseconds, its sign-in provider and factor, and all claims. */
data class TokenInfo(
    val token: String?,
    val expirationTimestamp: Long,
    val authTimestamp: Long,
    val issuedAtTimestamp: Long,
    val signInProvider: String?,
    val claims: Map<String, Any?>,
    val signInSecondFactor: String?,
)
