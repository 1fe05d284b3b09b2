// Stand-in for Firebase Auth's reCAPTCHA fallback flow (AAR-only, a verification service): with no service, a flow
// started fails its source; as a continuation it hands the token task on unchanged.
package verification

import android.app.Activity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.FirebaseAuth

class RecaptchaFlow : Continuation<Any?, Task<Any?>> {
    override fun then(task: Task<Any?>): Task<Any?> = task

    fun startRecaptcha(auth: FirebaseAuth, activity: Activity, source: TaskCompletionSource<Any?>) {
        source.setException(IllegalStateException("reCAPTCHA is not available."))
    }
}
