// Stand-in for the image-compress plug-in's request (outside code): the method call and its one reply.
package imagecompress

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class CompressRequest(@JvmField val call: MethodCall, private val result: MethodChannel.Result) {
    fun reply(value: Any?) {
        result.success(value)
    }
}
