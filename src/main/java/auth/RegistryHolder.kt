package auth

/** The multi-factor channel's state; resolvers and credentials are kept in ResolverRegistry. */
class RegistryHolder
