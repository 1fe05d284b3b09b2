package app.error

/** A second factor as the auth channel answers it. */
data class ProviderEntry(
    val displayName: String?,
    val enrollmentTimestamp: Double,
    val factorId: String?,
    val uid: String,
    val phoneNumber: String?,
) {
    fun toList(): List<Any?> = listOf(displayName, enrollmentTimestamp, factorId, uid, phoneNumber)
}
