// Stand-in for the pigeon-generated basic message channel of a Flutter plug-in (outside code): send hands the message
// to the messenger on the channel's name; the codec and task queue play no part with the engine stand-in.
package channels

import io.flutter.plugin.common.BinaryMessenger

class PigeonChannel(
    @JvmField val messenger: BinaryMessenger,
    @JvmField val name: String,
    @JvmField val codec: Any?,
    @JvmField val taskQueue: Any?
) {
    fun send(message: Any?, reply: BinaryMessenger.BinaryReply?) {
        messenger.send(name, message, reply)
    }
}
