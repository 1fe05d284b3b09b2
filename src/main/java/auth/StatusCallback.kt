package auth

import app.playservices.ResultBinder
import com.google.android.gms.tasks.TaskCompletionSource

/** The binder the sign-in service answers a call through (see ResultBinder); call is the API or request it answers. */
class StatusCallback(kind: Int, @JvmField val call: Any?, source: TaskCompletionSource<*>) : ResultBinder(kind, source)
