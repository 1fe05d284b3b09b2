package events

import io.flutter.plugin.common.MethodChannel

/** Answers a session_restore write that was stored: success with no value. */
class WriteSuccessHandler(
    @JvmField val bridge: Any?,
    @JvmField val value: String?,
    @JvmField val result: MethodChannel.Result,
    @JvmField val kind: Int,
) {
    fun invoke(stored: Any?) {
        result.success(null)
    }
}
