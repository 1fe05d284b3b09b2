package app.error

import android.net.Uri

/** A user's profile as one sign-in provider gives it. */
class ProviderProfile(
    val providerId: String,
    val uid: String?,
    val displayName: String?,
    val email: String?,
    val isEmailVerified: Boolean?,
    val phoneNumber: String?,
    val photoUrl: Uri?,
)
