package app.error

/** A user's profile as the auth channel answers it; the timestamps are null when unknown. */
data class UserInfoData(
    val uid: String,
    val email: String?,
    val displayName: String?,
    val photoUrl: String?,
    val phoneNumber: String?,
    val isAnonymous: Boolean,
    val isEmailVerified: Boolean,
    val providerId: String?,
    val tenantId: String?,
    val refreshToken: String?,
    val creationTimestamp: Long?,
    val lastSignInTimestamp: Long?,
) {
    // The fields in declaration order, as the channel sends them.
    fun toList(): List<Any?> = listOf(
        uid, email, displayName, photoUrl, phoneNumber, isAnonymous, isEmailVerified, providerId, tenantId,
        refreshToken, creationTimestamp, lastSignInTimestamp,
    )
}
