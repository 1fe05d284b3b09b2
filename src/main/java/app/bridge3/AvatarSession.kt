package app.bridge3

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth

/**
 * Tracks how many items a session has waiting; [updateCount] replaces the count. Built with a storage and a file name,
 * it is an entry store: entries are kept one a line (JSON lines) in fileName of storage, written with serialize and
 * read back with deserialize.
 *
 * Chained after a sign-in call made without a reCAPTCHA token, it carries the auth, email, reCAPTCHA action and the
 * step that would repeat the call with a token; with no reCAPTCHA service here the call's task is handed on as it is.
 */
open class AvatarSession() : Continuation<Any?, Task<Any?>> {
    @Volatile
    var count: Int = 0
        private set

    @JvmField
    var storage: Any? = null

    @JvmField
    var fileName: String? = null

    @JvmField
    var serialize: ((Any?) -> String)? = null

    @JvmField
    var deserialize: ((String) -> Any?)? = null

    constructor(storage: Any?, fileName: String, serialize: ((Any?) -> String)?, deserialize: ((String) -> Any?)?) : this() {
        this.storage = storage
        this.fileName = fileName
        this.serialize = serialize
        this.deserialize = deserialize
    }

    @JvmField
    var action: RecaptchaAction? = null

    @JvmField
    var auth: FirebaseAuth? = null

    @JvmField
    var email: String? = null

    @JvmField
    var continuation: Continuation<Any?, Task<Any?>>? = null

    override fun then(task: Task<Any?>): Task<Any?> = task

    fun updateCount(count: Int) {
        this.count = count
    }
}
