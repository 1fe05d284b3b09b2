/*
 * Adapts a callback's value into a Flutter method channel reply, with the integer kind fixed at
 * construction choosing the expected value type and conversion.
 */
package app.events

import io.flutter.plugin.common.MethodChannel.Result as MethodResult
import app.storage.StoredBytesResponse
import java.util.Collections

class ChannelResultHandler(
    @JvmField val result: MethodResult,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                obj as Int
                result.success(null)
            }
            1 -> {
                obj as Boolean
                result.success(null)
            }
            2 -> {
                obj as StoredBytesResponse

                // A missing key or null bytes yields a null reply.
                val data = Collections.unmodifiableMap(obj.dataMap).get("ixtalia_session_restore")?.bytes

                result.success(data?.let { String(it, Charsets.UTF_8) })
            }
            else -> {
                obj as String

                // The exact string "und" is sent as null; anything else passes through.
                val finalValue = if (obj == "und") null else obj

                result.success(finalValue)
            }
        }
    }
}
