package app.tasks

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction

/**
 * Checks the answer of a call made with a reCAPTCHA token (kind 21): the call's task is handed on, success or failure
 * (no reCAPTCHA service is here to ask for a fresh token).
 */
class RecaptchaContinuation(
    @JvmField val email: String?,
    @JvmField val config: Any?,
    @JvmField val action: RecaptchaAction?,
    @JvmField val step: Continuation<Any?, Task<Any?>>,
    @JvmField val kind: Int,
) : Continuation<Any?, Task<Any?>> {
    override fun then(task: Task<Any?>): Task<Any?> = task
}
