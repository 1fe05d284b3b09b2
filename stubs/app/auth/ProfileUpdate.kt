// Stand-in for Firebase Auth's UserProfileChangeRequest under the name app.auth.ProfileUpdate (AAR-only, a sign-in
// service): the new display name and photo, and whether each was set (a field set to null differs from one left out).
package app.auth

import android.net.Uri

class ProfileUpdate(
    @JvmField val displayName: String?,
    @JvmField val photoUri: Uri?,
    @JvmField val displayNameSet: Boolean,
    @JvmField val photoUriSet: Boolean,
)
