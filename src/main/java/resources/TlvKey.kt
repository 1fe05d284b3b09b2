package resources

/**
 * The paywall's resource provider: the app's strings and locales (ServiceHelper built with (context, 22) is the
 * one in use).
 */
interface TlvKey
