package app.crash

/** The crash reporter's settings for this app as last fetched: whether reports may be sent, and how long they hold. */
class AppSettingsData(@JvmField val sendReports: Boolean, @JvmField val cacheDurationSeconds: Int)
