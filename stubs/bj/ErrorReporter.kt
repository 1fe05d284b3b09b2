// Stand-in for the app-events SDK's failure guard under the name the task runner calls (bj.ErrorReporter, AAR-only):
// the same guard as bj.a_2, sharing its set of classes turned off after a failure.
package bj

object ErrorReporter {
    @JvmStatic
    val crashingClasses: MutableSet<Class<*>>
        get() = a_2.a

    @JvmStatic
    fun handleThrowable(owner: Class<*>, error: Throwable) {
        a_2.a(owner, error)
    }
}
