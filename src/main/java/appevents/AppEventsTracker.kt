package appevents

/**
 * The owner of custom app events sent to the service: the failure guard (errors.ErrorReporter) turns custom
 * app events off by this class once sending them has failed.
 */
object AppEventsTracker
