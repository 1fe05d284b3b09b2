package app.error

/** A signed-in user: their profile, metadata, tenant, the providers they are linked to, and whether anonymous. */
class AuthUser(
    @JvmField val details: UserDetails,
    @JvmField val metadata: UserMetadata?,
    @JvmField val providerData: ArrayList<ProviderProfile?>?,
    val isAnonymous: Boolean,
    val tenantId: String?,
)
