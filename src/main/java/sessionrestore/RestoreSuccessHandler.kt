package sessionrestore

import io.flutter.plugin.common.MethodChannel

/**
 * Answers a session restore call once the store step succeeded. Kind 0 follows a write: the task
 * gives the number of bytes stored, and the call is answered with null.
 */
class RestoreSuccessHandler(@JvmField val reply: MethodChannel.Result, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            else -> {
                value as Int
                reply.success(null)
            }
        }
        return Unit
    }
}
