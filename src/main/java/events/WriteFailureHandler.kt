package events

import com.google.android.gms.tasks.OnFailureListener
import io.flutter.plugin.common.MethodChannel

/** Answers a session_restore write that failed, as the clear and read calls do: block_store_unavailable. */
class WriteFailureHandler(
    @JvmField val bridge: Any?,
    @JvmField val value: String?,
    @JvmField val result: MethodChannel.Result,
    @JvmField val kind: Int,
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        result.error("block_store_unavailable", exception.message, null)
    }
}
