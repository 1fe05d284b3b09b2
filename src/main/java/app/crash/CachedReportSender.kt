package app.crash

/** Sends the reports cached on disk once the app's settings are known; controller does the work. */
class CachedReportSender(@JvmField val controller: Any?)
