package app.auth

import app.utils.AppUtils
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

/**
 * Steps of a sign-in call by kind. Kind 4 (the only one here): once the reCAPTCHA token task is done, the call is made
 * through target's fetchToken with that token; a failed token task is handed on as it is.
 */
class ResolverStep(@JvmField val kind: Int) : Continuation<Any?, Task<Any?>> {
    @JvmField
    var target: AppUtils? = null

    override fun then(task: Task<Any?>): Task<Any?> {
        if (!task.isSuccessful) {
            return task
        }
        return target!!.fetchToken(task.result as String?)
    }
}
