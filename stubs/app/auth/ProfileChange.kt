// Stand-in for Firebase Auth's internal profile change under the name app.auth.ProfileChange (AAR-only, a sign-in
// service): what the profile request sends.
package app.auth

class ProfileChange(
    @JvmField val displayName: String?,
    @JvmField val displayNameSet: Boolean,
    @JvmField val photoUriSet: Boolean,
    @JvmField val photoUrl: String?,
)
