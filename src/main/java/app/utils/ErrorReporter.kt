package app.utils

// Called from the else branch of a when that already covers every constant.
object ErrorReporter {
    @JvmStatic
    fun fail(): Nothing = throw NoWhenBranchMatchedException()

    // Reports a branch the code did not expect to reach; the caller goes on with its fallback.
    @JvmStatic
    fun unexpectedBranch() {
        android.util.Log.w("ErrorReporter", "Unexpected branch", IllegalStateException())
    }
}
