package platform

/** The settings fetched for one application id; [supportsImplicitLogging] lets events the SDK logs by itself be sent. */
class FetchedAppSettings(val supportsImplicitLogging: Boolean)
