package app.dispatch8

/** Log lines of the exit-info report (kind 0 of TaskRunner). */
internal object LogStrings {
    @JvmField
    val missingJson: () -> String = { "No context JSON available: the exit info is not reported." }
}
