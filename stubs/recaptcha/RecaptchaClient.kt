// Stand-in for Firebase Auth's reCAPTCHA Enterprise client (AAR-only, a verification service): no service here, so no
// token is issued.
package recaptcha

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction

class RecaptchaClient {
    fun fetchToken(tenantId: String?, forceRefresh: Boolean, action: RecaptchaAction): Task<Any?> =
        Tasks.forException(IllegalStateException("reCAPTCHA is not available."))
}
