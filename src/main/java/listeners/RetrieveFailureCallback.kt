package listeners

import com.google.android.gms.tasks.OnFailureListener
import common.LogHelper
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** A failed Block Store read is logged and resumes with an empty map, as if nothing were stored. */
class RetrieveFailureCallback(@JvmField val continuation: CancellableContinuation<Any?>) : OnFailureListener {
    override fun onFailure(e: Exception) {
        LogHelper.handler.error("[Purchases] - ERROR", "Block store: Failed to retrieve data.", e)
        continuation.resume(emptyMap<String, Any?>())
    }
}
