package app.tasks4

/** What an instrumentation report records; the order fixes each type's file name prefix. */
enum class ReportType { Unknown, Analysis, AnrReport, CrashReport, CrashShield, ThreadCheck }
