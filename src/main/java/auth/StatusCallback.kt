package auth

import app.playservices.ResultBinder
import com.google.android.gms.tasks.TaskCompletionSource

/** The binder the sign-in service answers a call of api through (see ResultBinder). */
class StatusCallback(kind: Int, @JvmField val api: SignInApi, source: TaskCompletionSource<*>) : ResultBinder(kind, source)
