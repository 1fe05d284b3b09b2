package callbacks

import com.google.android.gms.tasks.OnFailureListener
import common.LogHelper
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** A failed Block Store call, by kind (6: storing the user id), is logged and the waiting call goes on with Unit. */
class FailureCallback(@JvmField val continuation: CancellableContinuation<Any?>, @JvmField val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        LogHelper.handler.error("[Purchases] - ERROR", "Block store: Failed to store data.", e)
        continuation.resume(Unit)
    }
}
