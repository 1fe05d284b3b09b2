// Stand-in for Firebase Auth's reCAPTCHA verification step (AAR-only): once the config is loaded, asks the reCAPTCHA client for a token for the action.
package verification

import app.events.CompositeEventHandler
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.internal.firebase_auth_api.s1_2
import com.google.android.recaptcha.RecaptchaAction

class RecaptchaStep(private val verifier: CompositeEventHandler, private val action: RecaptchaAction) :
    Continuation<Any?, Task<Any?>> {
    override fun then(task: Task<Any?>): Task<Any?> {
        if (!task.isSuccessful) return task
        val config = task.result as s1_2?
        return (verifier.store as RecaptchaHelper).token(config?.a, action)
    }
}
