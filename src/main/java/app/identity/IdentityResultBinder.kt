package app.identity

import app.playservices.ResultBinder
import com.google.android.gms.tasks.TaskCompletionSource

/** The binder the identity credential service answers through (see ResultBinder). */
class IdentityResultBinder(kind: Int, source: TaskCompletionSource<*>) : ResultBinder(kind, source)
