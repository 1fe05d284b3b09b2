// Stand-in for a pigeon-generated reply handler (outside code): hands Dart's answer on the named channel to the reply.
package sdk

import io.flutter.plugin.common.BinaryMessenger
import replies.NoOpReply

class ChannelReplyHandler(@JvmField val channelName: String, @JvmField val kind: Int, @JvmField val reply: NoOpReply) :
    BinaryMessenger.BinaryReply {
    override fun reply(reply: Any?) {
        this.reply.reply(reply)
    }
}
