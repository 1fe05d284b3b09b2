package support

import app.events.CompositeEventHandler
import com.google.android.gms.internal.firebase_auth_api.s1_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

/**
 * A step after a task, by kind. 23: a fetched reCAPTCHA config becomes the verifier's current one
 * (holder) and its task is cached for the tenant (settings); a failed fetch is handed on uncached.
 */
class TaskStep(private val kind: Int, private val owner: Any?, private val key: Any?) : Continuation<Any?, Task<Any?>> {
    override fun then(task: Task<Any?>): Task<Any?> {
        if (kind == 23 && task.isSuccessful) {
            val verifier = owner as CompositeEventHandler
            synchronized(verifier.owner as Any) {
                verifier.holder = task.result as s1_2?
                @Suppress("UNCHECKED_CAST")
                (verifier.settings as HashMap<Any?, Any?>)[key] = task
            }
        }
        return task
    }
}
