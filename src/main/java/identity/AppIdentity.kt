package identity

/**
 * The device identifiers app events are sent with: the advertising id (null when unknown) and
 * whether the user limited ad tracking.
 */
class AppIdentity(val advertiserId: String?, val limitTracking: Boolean)
