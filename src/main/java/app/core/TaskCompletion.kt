package app.core

import android.content.Intent
import com.google.android.gms.tasks.TaskCompletionSource

/** An intent handed to a bound messaging service, with the task completed once the service has processed it. */
class TaskCompletion(@JvmField val intent: Intent) {
    @JvmField
    val completion = TaskCompletionSource<Any?>()
}
