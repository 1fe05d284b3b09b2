package app.task

import android.content.Context
import android.util.Log

/** Reports a failed background task for a context. */
class FailureNotifier {
    companion object {
        @JvmStatic
        fun notifyFailure(context: Context?) {
            Log.w("FailureNotifier", "Task failed" + if (context != null) " for " + context.packageName else "")
        }
    }
}
