package app.error

import app.maps.ProfileMap

/** What a sign-in adds about the user: whether they are new, the provider, and the provider's profile. */
class ExtraUserInfo(@JvmField val providerId: String?, @JvmField val profile: ProfileMap, @JvmField val isNewUser: Boolean)
