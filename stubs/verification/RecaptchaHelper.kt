// Stand-in for Firebase Auth's reCAPTCHA client (AAR-only, a verification service): no service here, so no token is issued.
package verification

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction

class RecaptchaHelper {
    fun token(siteKey: String?, action: RecaptchaAction): Task<Any?> =
        Tasks.forException(IllegalStateException("reCAPTCHA is not available."))
}
