// Stand-in for Firebase Auth's reCAPTCHA config (AAR-only, a verification service): the providers it enforces
// reCAPTCHA for; with no reCAPTCHA service here, asking for a token fails.
package verification

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction

class RecaptchaConfig(private val enforcedProviders: Set<String>) {
    fun isEnforced(provider: String): Boolean = provider in enforcedProviders

    fun getTokenWithRecaptcha(email: String?, forceRefresh: Boolean, action: RecaptchaAction?): Task<Any?> =
        Tasks.forException(IllegalStateException("reCAPTCHA is not available."))
}
