package app.error

import android.net.Uri

/** A signed-in user's own profile. */
class UserDetails(
    @JvmField val uid: String?,
    @JvmField val displayName: String?,
    @JvmField val email: String?,
    @JvmField val emailVerified: Boolean,
    @JvmField val phoneNumber: String?,
    val photoUri: Uri?,
)
