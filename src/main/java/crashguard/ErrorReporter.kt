package crashguard

/**
 * The app-events code's view of the shared failure registry: [disabled] holds the objects and
 * classes whose work threw (callers skip them), and [report] puts one there and logs the error.
 * Both go to app.errors.ErrorReporter, so every caller sees one set.
 */
object ErrorReporter {
    @JvmStatic
    val disabled: MutableSet<Any?>
        get() = app.errors.ErrorReporter.disabledObjects as MutableSet<Any?>

    @JvmStatic
    fun report(owner: Any, error: Throwable) {
        app.errors.ErrorReporter.report(owner, error)
    }
}
