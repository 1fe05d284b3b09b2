package sessionrestore

import com.google.android.gms.tasks.OnFailureListener
import io.flutter.plugin.common.MethodChannel

/**
 * Answers a session restore call with an error when the backup store step fails. owner is not
 * used for the answer.
 */
class RestoreFailureListener(
    @JvmField val owner: Any?,
    @JvmField val reply: MethodChannel.Result,
    @JvmField val kind: Int,
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        reply.error("block_store_unavailable", exception.message, null)
    }
}
